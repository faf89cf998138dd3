// Stand-in of Minecraft 1.16.5's render state (stubs/): rendering is not rebuilt.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
