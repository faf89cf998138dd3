// Stand-in of Minecraft 1.16.5 (stubs/): hands out vertex sinks by render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    /** Keeps the texture of each render type asked for. */
    class Impl implements IRenderTypeBuffer {
        public final List<ResourceLocation> textures = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            textures.add(type.texture);
            return new IVertexBuilder() {
            };
        }
    }
}
