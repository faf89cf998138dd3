/*
 * Defines a thin stand block that shows one helmet held by its block entity. Right-clicks on the
 * server store a head-slot armour item, swap it with the stored one, or hand the stored one back
 * to an empty hand. Removing the block drops the stored helmet. The stand faces opposite the
 * placement direction and has no other state.
 */
package com.zenrizo.block;

import com.zenrizo.block.entity.HelmetStandBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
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
import net.minecraft.world.World;

public class HelmetStandBlock extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Measured in sixteenths of a block: a 6 by 6 post centred on the block, at full height.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(5.0, 0.0, 5.0, 11.0, 16.0, 11.0);

    public HelmetStandBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new HelmetStandBlockEntity();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader level, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces opposite the direction taken from the placement context.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops the helmet only when a different block takes this place, and does so before the
        // superclass call so the block entity can still be read.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity blockEntity = level.func_175625_s(pos);
            if (blockEntity instanceof HelmetStandBlockEntity) {
                HelmetStandBlockEntity helmetStand = (HelmetStandBlockEntity) blockEntity;
                InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), helmetStand.getHelmet());
            }
        }
        super.func_196243_a(state, level, pos, newState, isMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Runs only on the server; the client and any unhandled click reach the final return.
        if (!level.field_72995_K) {
            TileEntity entity = level.func_175625_s(pos);
            if (entity instanceof HelmetStandBlockEntity) {
                HelmetStandBlockEntity helmetStand = (HelmetStandBlockEntity) entity;
                ItemStack heldItem = player.func_184586_b(hand);
                ItemStack storedHelmet = helmetStand.getHelmet();

                // Only an ArmorItem whose slot is HEAD counts. Other armour pieces fall past this
                // branch with no effect.
                if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ArmorItem) {
                    ArmorItem armorItem = (ArmorItem) heldItem.func_77973_b();
                    if (armorItem.func_185083_B_() == EquipmentSlotType.HEAD) {
                        // On an empty stand, a copy of the held stack is stored and the hand
                        // shrinks by one.
                        if (storedHelmet.func_190926_b()) {
                            helmetStand.setHelmet(heldItem.func_77946_l());
                            heldItem.func_190918_g(1);
                            return ActionResultType.SUCCESS;
                        } else {
                            // On a swap, the held stack is copied first, and only then does the
                            // hand receive a copy of the stored helmet, so each side ends with the
                            // other's item.
                            ItemStack newHelmet = heldItem.func_77946_l();
                            player.func_184611_a(hand, storedHelmet.func_77946_l());
                            helmetStand.setHelmet(newHelmet);
                            return ActionResultType.SUCCESS;
                        }
                    }
                } else if (heldItem.func_190926_b() && !storedHelmet.func_190926_b()) {
                    player.func_184611_a(hand, storedHelmet.func_77946_l());
                    helmetStand.setHelmet(ItemStack.field_190927_a);
                    return ActionResultType.SUCCESS;
                }
            }
        }
        // Also reached on the client and for clicks that changed nothing.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }
}
