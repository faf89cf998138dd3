// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public boolean field_74319_N;
    /**
     * A growable list here; Minecraft holds a fixed array.
     */
    public final List<KeyBinding> keyBindings = new ArrayList<>();
}
