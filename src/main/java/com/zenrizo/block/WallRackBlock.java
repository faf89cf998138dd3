/*
 * Defines a wall rack block whose RackBlockEntity holds two slots for items accepted by
 * isValidTool. On placement FACING comes from the clicked face, and updateConnections then sets
 * LEFT and RIGHT from the two side neighbours. func_196271_a repeats that check, or removes the
 * rack when its support test fails. func_225533_a_ decides from sneaking and the held item whether
 * to rotate, store or take an item, and getClickedSlot picks the slot from the hit position. When
 * the block is replaced by a different block, func_196243_a drops the stored items before the
 * parent logic runs.
 */
package com.zenrizo.block;

import com.zenrizo.block.entity.RackBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.TridentItem;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class WallRackBlock extends Block {
    /**
     * FACING reuses the property object from HorizontalBlock. Together with LEFT and RIGHT it
     * makes up the full state registered in func_206840_a.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * The four boxes differ only in where the 2-wide band sits. NORTH's band is at 14 to 16 in the
     * third argument pair and SOUTH's at 0 to 2. WEST's band is at 14 to 16 in the first pair and
     * EAST's at 0 to 2. All four span 2 to 14 across and 4 to 12 in the middle pair.
     */
    private static final VoxelShape NORTH_SHAPE = Block.func_208617_a(2, 4, 14, 14, 12, 16);
    private static final VoxelShape SOUTH_SHAPE = Block.func_208617_a(2, 4, 0, 14, 12, 2);
    private static final VoxelShape WEST_SHAPE = Block.func_208617_a(14, 4, 2, 16, 12, 14);
    private static final VoxelShape EAST_SHAPE = Block.func_208617_a(0, 4, 2, 2, 12, 14);

    public WallRackBlock(Properties properties) {
        super(properties);
        // LEFT and RIGHT are declared at the bottom of the class, but static fields are set before
        // any constructor runs. They must also be added in func_206840_a for this default state
        // to accept them.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(LEFT, false).func_206870_a(RIGHT, false));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Returns true for every state, so each placed rack gets the RackBlockEntity built by
        // createTileEntity.
        return true;
    }

    @Override
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // The slot count here reaches getClickedSlot through rack.getSlots(). With 2 slots the
        // rack is split at 0.5.
        return new RackBlockEntity(2); // 2 slots
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader level, BlockPos pos, ISelectionContext context) {
        // Any FACING other than NORTH, SOUTH or WEST falls to the default branch and gets
        // EAST_SHAPE.
        switch (state.func_177229_b(FACING)) {
            case NORTH:
                return NORTH_SHAPE;
            case SOUTH:
                return SOUTH_SHAPE;
            case WEST:
                return WEST_SHAPE;
            default:
                return EAST_SHAPE;
        }
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The clicked face becomes FACING directly. LEFT and RIGHT are then filled in, so a rack
        // placed beside a matching rack connects at once.
        Direction direction = context.func_196000_l();
        if (direction.func_176740_k().func_176722_c()) {
            BlockState state = this.func_176223_P().func_206870_a(FACING, direction);
            return updateConnections(state, context.func_195991_k(), context.func_195995_a());
        }
        // Returning null refuses the placement when the face's axis fails func_176722_c.
        return null;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader level, BlockPos pos) {
        Direction direction = state.func_177229_b(FACING);
        // The support is the neighbour on FACING's func_176734_d() side, and it must return true
        // from func_224755_d for the FACING face.
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        BlockState blockstate = level.func_180495_p(blockpos);
        return blockstate.func_224755_d(level, blockpos, direction);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld level,
                                  BlockPos currentPos, BlockPos facingPos) {
        // The rack is removed only when facing.func_176734_d() equals FACING and func_196955_c
        // then fails; it is replaced by the default state of Blocks.field_150350_a. Any other
        // change, including one at a side neighbour, recomputes LEFT and RIGHT.
        if (facing.func_176734_d() == state.func_177229_b(FACING) && !state.func_196955_c(level, currentPos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return updateConnections(state, level, currentPos);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be listed here, because a property missing from the builder
        // could not be set by the constructor or by updateConnections.
        builder.func_206894_a(FACING, LEFT, RIGHT);
    }

    /**
     * Both flags are rebuilt on every call, so a flag turns false again once its neighbour is gone
     * or faces another way.
     */
    private BlockState updateConnections(BlockState state, IBlockReader level, BlockPos pos) {
        Direction facing = state.func_177229_b(FACING);
        Direction leftDir = getLeftDirection(facing);
        Direction rightDir = getRightDirection(facing);

        boolean connectLeft = canConnect(level, pos, leftDir, facing);
        boolean connectRight = canConnect(level, pos, rightDir, facing);

        return state.func_206870_a(LEFT, connectLeft).func_206870_a(RIGHT, connectRight);
    }

    private boolean canConnect(IBlockReader level, BlockPos pos, Direction direction, Direction myFacing) {
        BlockPos neighborPos = pos.func_177972_a(direction);
        BlockState neighborState = level.func_180495_p(neighborPos);

        // The neighbour must be this exact block instance, compared with ==, and must have the
        // same FACING. Another WallRackBlock instance, or a rack facing elsewhere, leaves the flag
        // false.
        return neighborState.func_177230_c() == this &&
                neighborState.func_177229_b(FACING) == myFacing;
    }

    /**
     * LEFT is read on FACING's func_176735_f side and RIGHT on its func_176746_e side. Swapping
     * these two helpers would mirror which side each property describes.
     */
    private Direction getLeftDirection(Direction facing) {
        return facing.func_176735_f();
    }

    private Direction getRightDirection(Direction facing) {
        return facing.func_176746_e();
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when the block itself changes. State updates that keep this block, such
        // as new LEFT or RIGHT values, leave the inventory in place.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity blockEntity = level.func_175625_s(pos);
            if (blockEntity instanceof RackBlockEntity) {
                RackBlockEntity rack = (RackBlockEntity)blockEntity;

                // Drop all items with safety check
                if (rack.getItemHandler() != null) {
                    // Every slot from 0 to getSlots()-1 is passed to InventoryHelper.func_180173_a
                    // at the block's coordinates, whether or not it holds an item.
                    for (int i = 0; i < rack.getSlots(); i++) {
                        InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                                rack.getItemHandler().getStackInSlot(i));
                    }
                }
            }
        }
        // The parent call runs only after the loop above has read the tile entity.
        super.func_196243_a(state, level, pos, newState, isMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player,
                                Hand hand, BlockRayTraceResult hit) {
        // All inventory changes run only when level.field_72995_K is false. The final result
        // is built from the same flag.
        if (!level.field_72995_K) {
            TileEntity entity = level.func_175625_s(pos);
            if (entity instanceof RackBlockEntity) {
                RackBlockEntity rack = (RackBlockEntity)entity;
                ItemStack heldItem = player.func_184586_b(hand);

                // Sneaking with an empty hand rotates the item in the clicked slot, or returns
                // PASS if that slot is empty. This check comes first, so the empty-hand take
                // further down only sees clicks without sneaking.
                if (player.func_225608_bj_() && heldItem.func_190926_b()) {
                    int clickedSlot = getClickedSlot(hit, state.func_177229_b(FACING), rack.getSlots());
                    ItemStack slotItem = rack.getItemHandler().getStackInSlot(clickedSlot);
                    if (!slotItem.func_190926_b()) {
                        rack.rotateItem(clickedSlot);
                        return ActionResultType.SUCCESS;
                    }
                    return ActionResultType.PASS;
                }

                // Only the first free slot is filled. If no slot is free, execution falls through
                // to the final result.
                if (isValidTool(heldItem)) {
                    for (int i = 0; i < rack.getSlots(); i++) {
                        ItemStack slotItem = rack.getItemHandler().getStackInSlot(i);
                        if (slotItem.func_190926_b()) {
                            // The slot gets a copy of the held stack, and the held stack then
                            // shrinks by one through func_190918_g.
                            rack.getItemHandler().setStackInSlot(i, heldItem.func_77946_l());
                            heldItem.func_190918_g(1);
                            return ActionResultType.SUCCESS;
                        }
                    }
                } else if (heldItem.func_190926_b() && !player.func_225608_bj_()) {
                    int clickedSlot = getClickedSlot(hit, state.func_177229_b(FACING), rack.getSlots());
                    ItemStack slotItem = rack.getItemHandler().getStackInSlot(clickedSlot);
                    if (!slotItem.func_190926_b()) {
                        player.func_184611_a(hand, slotItem.func_77946_l());
                        rack.getItemHandler().setStackInSlot(clickedSlot, ItemStack.field_190927_a);
                        rack.resetRotation(clickedSlot);
                        return ActionResultType.SUCCESS;
                    }
                }
            }
        }
        // Every path that has not returned by now ends here. That covers a call with field_72995_K
        // true, a full rack, or a held item that is neither empty nor a valid tool.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }

    private int getClickedSlot(BlockRayTraceResult hit, Direction facing, int totalSlots) {
        // positionAlongRack is hitX when FACING's axis is Direction.Axis.Z, and hitZ otherwise.
        // Each value is the hit vector's component minus the block position's matching coordinate.
        double hitX = hit.func_216347_e().field_72450_a - hit.func_216350_a().func_177958_n();
        double hitZ = hit.func_216347_e().field_72449_c - hit.func_216350_a().func_177952_p();
        double positionAlongRack = facing.func_176740_k() == Direction.Axis.Z ? hitX : hitZ;

        // Example with three slots: 0.2 gives slot 0, 0.5 gives slot 1 and 0.8 gives slot 2. With
        // two slots, 0.49 gives slot 0 and 0.5 gives slot 1. Any other slot count returns slot 0.
        if (totalSlots == 3) {
            if (positionAlongRack < 0.375) return 0;
            else if (positionAlongRack > 0.625) return 2;
            else return 1;
        } else if (totalSlots == 2) {
            if (positionAlongRack < 0.5) return 0;
            else return 1;
        }

        return 0;
    }

    private boolean isValidTool(ItemStack stack) {
        // An empty stack is rejected first. Otherwise any item that is an instance of one of the
        // listed classes, or of a subclass, is accepted.
        if (stack.func_190926_b()) return false;
        Item item = stack.func_77973_b();
        return item instanceof SwordItem ||
                item instanceof AxeItem ||
                item instanceof PickaxeItem ||
                item instanceof ShovelItem ||
                item instanceof HoeItem ||
                item instanceof TridentItem ||
                item instanceof BowItem ||
                item instanceof CrossbowItem ||
                item instanceof TieredItem;
    }

    /**
     * LEFT and RIGHT are set to false in the default state and are otherwise written only by
     * updateConnections.
     */
    public static final BooleanProperty LEFT = BooleanProperty.func_177716_a("left");
    public static final BooleanProperty RIGHT = BooleanProperty.func_177716_a("right");

}
