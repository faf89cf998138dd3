/*
 * Defines a floor-standing rack block that holds tools in a two-slot block entity and links side
 * by side with matching racks. Placement and each horizontal neighbour change recompute the
 * CONNECTION state from the two side neighbours, so a row of racks facing the same way is drawn as
 * end, middle and end pieces. Right-clicks act only on the server. A tool goes into the first free
 * slot, an empty hand takes the item from the slot picked by hit height, and sneaking with an
 * empty hand rotates that item. Replacing the block with a different one drops every stored stack.
 */
package com.zenrizo.block;

import com.zenrizo.block.entity.RackBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FloorRackBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * The rack's place in a row. Its value comes only from getConnectionType and is never chosen
     * by the player.
     */
    public static final EnumProperty<ConnectionType> CONNECTION = EnumProperty.func_177709_a("connection", ConnectionType.class);

    /**
     * Measured in sixteenths of a block: a 12 by 12 footprint inset 2 on each horizontal side, at
     * full height.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);

    /**
     * Each constant's lower-case name is the value the state property serializes, so renaming one
     * changes the stored and model-facing value.
     */
    public enum ConnectionType implements IStringSerializable {
        SINGLE("single"),
        LEFT("left"),
        MIDDLE("middle"),
        RIGHT("right");

        private final String name;

        ConnectionType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        public String toString() {
            return name;
        }
    }

    public FloorRackBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default is NORTH and SINGLE; placement overrides both.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(CONNECTION, ConnectionType.SINGLE));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Two slots, so getClickedSlot uses its two-slot split, with a boundary at 0.55.
        return new RackBlockEntity(2);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader level, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        World level = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // The rack is turned to face opposite the direction taken from the placement context.
        Direction facing = context.func_195992_f().func_176734_d();

        // Connection is computed here as well as on neighbour updates because a new rack must join
        // an existing row at once, not only after a later change.
        return this.func_176223_P()
                .func_206870_a(FACING, facing)
                .func_206870_a(CONNECTION, getConnectionType(level, pos, facing));
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld level, BlockPos pos, BlockPos neighborPos) {
        // Only horizontal neighbours can link, so changes above or below return the state
        // unchanged.
        if (direction.func_176740_k().func_176722_c()) {
            Direction facing = state.func_177229_b(FACING);
            return state.func_206870_a(CONNECTION, getConnectionType(level, pos, facing));
        }
        return state;
    }

    /**
     * Checks the two sides perpendicular to facing. A rack whose only linked neighbour is on its
     * left side is the RIGHT end, and the reverse gives LEFT. For example, three racks in a row
     * with the same facing come out as LEFT, MIDDLE, RIGHT, from the left-side end to the
     * right-side end.
     */
    private ConnectionType getConnectionType(IBlockReader level, BlockPos pos, Direction facing) {
        Direction left = facing.func_176735_f();
        Direction right = facing.func_176746_e();

        boolean connectLeft = canConnectTo(level, pos.func_177972_a(left), facing);
        boolean connectRight = canConnectTo(level, pos.func_177972_a(right), facing);

        if (connectLeft && connectRight) {
            return ConnectionType.MIDDLE;
        } else if (connectLeft) {
            return ConnectionType.RIGHT;
        } else if (connectRight) {
            return ConnectionType.LEFT;
        } else {
            return ConnectionType.SINGLE;
        }
    }

    /**
     * Links only to another FloorRackBlock with the same facing. A rack turned any other way, or
     * any other block, counts as no neighbour.
     */
    private boolean canConnectTo(IBlockReader level, BlockPos pos, Direction facing) {
        BlockState state = level.func_180495_p(pos);
        if (state.func_177230_c() instanceof FloorRackBlock) {
            return state.func_177229_b(FACING) == facing;
        }
        return false;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, CONNECTION);
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when a different block replaces this one. A plain state change, such as
        // a CONNECTION update from a neighbour, keeps the inventory.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity blockEntity = level.func_175625_s(pos);
            if (blockEntity instanceof RackBlockEntity) {
                RackBlockEntity rack = (RackBlockEntity) blockEntity;
                if (rack.getItemHandler() != null) {
                    // Every slot, empty or not, is passed to the drop helper at the block's
                    // position.
                    for (int i = 0; i < rack.getSlots(); i++) {
                        InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), rack.getItemHandler().getStackInSlot(i));
                    }
                }
            }
        }
        // The superclass runs after the drops, so the block entity can still be read above.
        super.func_196243_a(state, level, pos, newState, isMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // All inventory changes happen only on the server; on the client the call falls through to
        // the final return.
        if (!level.field_72995_K) {
            TileEntity entity = level.func_175625_s(pos);
            if (entity instanceof RackBlockEntity) {
                RackBlockEntity rack = (RackBlockEntity) entity;
                ItemStack heldItem = player.func_184586_b(hand);

                // Sneaking with an empty hand only rotates the clicked item and never takes it. If
                // the clicked slot is empty, the result is PASS.
                if (player.func_225608_bj_() && heldItem.func_190926_b()) {
                    int clickedSlot = getClickedSlot(hit, rack.getSlots());
                    if (clickedSlot >= 0 && clickedSlot < rack.getSlots()) {
                        ItemStack slotItem = rack.getItemHandler().getStackInSlot(clickedSlot);
                        if (!slotItem.func_190926_b()) {
                            rack.rotateItem(clickedSlot);
                            return ActionResultType.SUCCESS;
                        }
                    }
                    return ActionResultType.PASS;
                }

                // A copy of the held tool stack goes into the lowest empty slot and the hand
                // shrinks by one. When every slot is full, the click falls through to the final
                // return.
                if (isValidTool(heldItem)) {
                    for (int i = 0; i < rack.getSlots(); i++) {
                        ItemStack slotItem = rack.getItemHandler().getStackInSlot(i);
                        if (slotItem.func_190926_b()) {
                            rack.getItemHandler().setStackInSlot(i, heldItem.func_77946_l());
                            heldItem.func_190918_g(1);
                            return ActionResultType.SUCCESS;
                        }
                    }
                } else if (heldItem.func_190926_b() && !player.func_225608_bj_()) {
                    // A plain empty-hand click moves the clicked slot's item to the hand, empties
                    // the slot and resets that slot's rotation so the next item starts unrotated.
                    int clickedSlot = getClickedSlot(hit, rack.getSlots());
                    if (clickedSlot >= 0 && clickedSlot < rack.getSlots()) {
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
        }
        // Reached on the client and whenever no branch acted. The result depends only on the
        // world's side flag.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }

    /**
     * Maps hit height to a slot. hitY is the hit point's height above the block's base, from 0 to
     * 1 for a hit on this block. With two slots, a hit at 0.3 gives slot 0 and one at 0.6 gives
     * slot 1. Three slots split at 0.4375 and 0.8125. More than three slots still map only to
     * slots 0 to 2, and fewer than two always give 0.
     */
    private int getClickedSlot(BlockRayTraceResult hit, int totalSlots) {
        double hitY = hit.func_216347_e().field_72448_b - hit.func_216350_a().func_177956_o();
        if (totalSlots == 3) {
            if (hitY < 0.4375) return 0;
            if (hitY < 0.8125) return 1;
            return 2;
        } else if (totalSlots == 2) {
            if (hitY < 0.55) return 0;
            return 1;
        } else if (totalSlots >= 3) {
            if (hitY < 0.475) return 0;
            if (hitY < 0.825) return 1;
            return Math.min(2, totalSlots - 1);
        }
        return 0;
    }

    /**
     * Accepts the listed weapon and tool classes plus any TieredItem. An empty stack is never a
     * tool.
     */
    private boolean isValidTool(ItemStack stack) {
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
}
