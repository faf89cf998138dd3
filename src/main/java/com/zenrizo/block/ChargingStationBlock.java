/*
 * Defines the charging station block. Each state carries a ChargingStationBlockEntity, which holds
 * the battery in inventory slot 0 and handles server-side clicks through onUse. The block declares
 * the CHARGING property, starting false. When the block at its position changes to another block,
 * it drops the held battery before the base replacement logic runs. Clicks on the client are
 * answered without reaching the entity.
 */
package com.zenrizo.block;

import com.zenrizo.block.entity.ChargingStationBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Charger block whose battery is held in a ChargingStationBlockEntity. CHARGING is set by that
 * entity while a battery charges.
 */
public class ChargingStationBlock extends Block {

    public static final BooleanProperty CHARGING = BooleanProperty.func_177716_a("charging");

    public ChargingStationBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state has CHARGING false, so a freshly placed station reads as idle until
        // its entity sets the property.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(CHARGING, false));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // True for every state, so createTileEntity gives each placed station a fresh, empty
        // entity.
        return true;
    }

    @Override
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ChargingStationBlockEntity();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // CHARGING must be declared here, or the default state set in the constructor could not
        // carry it.
        builder.func_206894_a(CHARGING);
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The battery drops only when the block itself is replaced, not when CHARGING changes.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity blockEntity = level.func_175625_s(pos);
            if (blockEntity instanceof ChargingStationBlockEntity) {
                ChargingStationBlockEntity station = (ChargingStationBlockEntity) blockEntity;
                // Slot 0 is dropped at the station's block coordinates; it is read before super,
                // which removes the entity once the block has changed.
                InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), station.getInventory().get(0));
            }
        }
        super.func_196243_a(state, level, pos, newState, isMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The entity handles the click on the server only.
        if (!level.field_72995_K) {
            TileEntity entity = level.func_175625_s(pos);
            if (entity instanceof ChargingStationBlockEntity) {
                return ((ChargingStationBlockEntity) entity).onUse(player, hand);
            }
        }
        // On the client func_233537_a_ gets true, and on a server with no station entity at pos it
        // gets false.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }
}
