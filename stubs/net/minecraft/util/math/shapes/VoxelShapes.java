// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.util.math.shapes;

public class VoxelShapes {
    /**
     * A new zero-size box on each call, where the game returns one shared empty shape.
     */
    public static VoxelShape func_197880_a() { return new VoxelShape(0, 0, 0, 0, 0, 0); }

    public static VoxelShape fullCube() { return new VoxelShape(0, 0, 0, 1, 1, 1); }
}
