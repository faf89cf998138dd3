// Stand-in of Minecraft 1.16.5's vertex sink (stubs/): rendering is not rebuilt.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
