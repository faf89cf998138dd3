// Stand-in of Minecraft 1.16.5 (stubs/): the item form of a block, which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block getBlock() { return block; }

    public ActionResultType tryPlace(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockState state = block.func_196258_a(context);
        if (!world.func_180495_p(context.func_195995_a()).func_185904_a().func_76222_j() || state == null
                || !state.func_196955_c(world, context.func_195995_a())) {
            return ActionResultType.FAIL;
        }
        world.func_180501_a(context.func_195995_a(), state, 11);
        // Always takes one item, unlike Minecraft, which leaves the stack alone for a player in
        // creative mode.
        context.getItem().func_190918_g(1);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }
}
