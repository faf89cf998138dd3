// Stand-in of Minecraft 1.16.5 (stubs/): where a click hit a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
    private final Vector3d hitVec;
    private final Direction face;
    private final BlockPos pos;

    /**
     * The game's constructor also takes a flag for a hit inside the block; this stub has no such
     * flag.
     */
    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos) {
        this.hitVec = hitVec;
        this.face = face;
        this.pos = pos;
    }

    public Vector3d func_216347_e() { return hitVec; }

    public BlockPos func_216350_a() { return pos; }

    public Direction getFace() { return face; }
}
