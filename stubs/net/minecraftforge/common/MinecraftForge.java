// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's bus (FORGE). */
    public static final IEventBus EVENT_BUS = new EventBus();
}
