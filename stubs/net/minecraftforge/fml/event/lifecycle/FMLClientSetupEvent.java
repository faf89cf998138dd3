// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): fired on the mod bus once the client is up.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** Runs the work on the main thread, which here is the caller's. */
    public void enqueueWork(Runnable work) { work.run(); }
}
