// Stand-in of Minecraft 1.16.5 (stubs/): the six directions; NORTH is -z, EAST is +x.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};
    private final int xOffset, yOffset, zOffset, horizontalIndex;

    Direction(int xOffset, int yOffset, int zOffset, int horizontalIndex) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.horizontalIndex = horizontalIndex;
    }

    public int getXOffset() { return xOffset; }

    public int getYOffset() { return yOffset; }

    public int getZOffset() { return zOffset; }

    public Direction func_176734_d() {
        if (this == UP) return DOWN;
        if (this == DOWN) return UP;
        return BY_HORIZONTAL_INDEX[(horizontalIndex + 2) & 3];
    }

    /** Clockwise seen from above: NORTH to EAST. */
    public Direction func_176746_e() { return horizontal(1); }

    public Direction func_176735_f() { return horizontal(3); }

    private Direction horizontal(int quarterTurns) {
        if (horizontalIndex < 0) throw new IllegalStateException("Unable to rotate " + this);
        return BY_HORIZONTAL_INDEX[(horizontalIndex + quarterTurns) & 3];
    }

    public Axis func_176740_k() { return xOffset != 0 ? Axis.X : yOffset != 0 ? Axis.Y : Axis.Z; }

    /** SOUTH 0, WEST 90, NORTH 180, EAST 270. */
    public float func_185119_l() { return horizontalIndex * 90; }

    /** The horizontal direction a yaw looks toward. */
    public static Direction fromAngle(double angle) {
        return BY_HORIZONTAL_INDEX[(int) Math.floor(angle / 90.0 + 0.5) & 3];
    }

    @Override
    public String func_176610_l() { return name().toLowerCase(); }

    public enum Axis {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
    }
}
