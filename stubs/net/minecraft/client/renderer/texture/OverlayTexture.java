// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int field_229196_a_ = 0;
}
