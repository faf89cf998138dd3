// Stand-in of Minecraft 1.16.5 (stubs/): a render type keeps only its texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    private RenderType(ResourceLocation texture) { this.texture = texture; }

    public static RenderType func_239263_a_(ResourceLocation texture) { return new RenderType(texture); }

    public static RenderType func_228642_d_(ResourceLocation texture) { return new RenderType(texture); }
}
