// Stand-in of Minecraft 1.16.5 (stubs/): where and how a block item is being placed.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final PlayerEntity player;
    private final ItemStack item;
    private final Direction face;
    private final BlockPos pos;

    /** The clicked block itself when it can be replaced, else the block against the clicked face. */
    public BlockItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        this.player = player;
        this.item = player.func_184586_b(hand);
        this.face = hit.getFace();
        BlockPos clicked = hit.func_216350_a();
        this.pos = player.field_70170_p.func_180495_p(clicked).func_185904_a().func_76222_j() ? clicked : clicked.func_177972_a(face);
    }

    public World func_195991_k() { return player.field_70170_p; }

    public BlockPos func_195995_a() { return pos; }

    public Direction func_195992_f() { return Direction.fromAngle(player.field_70177_z); }

    public Direction func_196000_l() { return face; }

    public ItemStack getItem() { return item; }
}
