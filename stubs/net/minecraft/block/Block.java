// Stand-in of Minecraft 1.16.5 (stubs/): a block type, its states and the hooks the world calls.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.build(BlockState::new);
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected final void func_180632_j(BlockState state) { defaultState = state; }

    public final BlockState func_176223_P() { return defaultState; }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    @Override
    public Item asItem() { return Item.BLOCK_TO_ITEM.get(this); }

    /** Sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.fullCube();
    }

    /**
     * Returns the selection shape whatever the properties say; in Minecraft a block built with
     * func_200942_a gets an empty collision shape.
     */
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return func_220053_a(state, world, pos, context);
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        return state;
    }

    /** Removes the tile entity when the block changes. */
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity())) {
            world.removeTileEntity(pos);
        }
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos) { return 0.2F; }

    /**
     * Always false here; Minecraft lets skylight down through blocks without a full shape and with
     * no fluid.
     */
    public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) { return false; }

    /**
     * Always NORMAL in this stub; Minecraft takes the push reaction from the block's material.
     */
    public PushReaction func_149656_h(BlockState state) { return PushReaction.NORMAL; }

    public boolean hasTileEntity(BlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
}
