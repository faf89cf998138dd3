// Stand-in of Minecraft 1.16.5 (stubs/): one box, in blocks.
package net.minecraft.util.math.shapes;

import java.util.Arrays;

public class VoxelShape {
    private final double[] box;

    public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.box = new double[] {x1, y1, z1, x2, y2, z2};
    }

    public boolean isFullCube() { return Arrays.equals(box, new double[] {0, 0, 0, 1, 1, 1}); }
}
