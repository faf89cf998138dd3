// Stand-in of Minecraft 1.16.5 (stubs/): a key and the presses not yet read.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyBinding {
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, IKeyConflictContext context, InputMappings.Type type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press(int pressedKey) {
        if (pressedKey == keyCode) pressTime++;
    }

    /** True once for each press. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
