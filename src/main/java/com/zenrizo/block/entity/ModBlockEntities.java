/*
 * Collects the three tile entity types in one DeferredRegister, so one call to register with the
 * event bus adds all of them. Each builder lambda calls get() on the ModBlocks registry objects
 * only when that supplier runs, not when this class loads. Each lambda also lists every block that
 * may carry that tile entity.
 */
package com.zenrizo.block.entity;

import com.zenrizo.block.ModBlocks;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers every tile entity type under the "zenrizo" namespace. The register method
 * must receive the mod event bus.
 */
public class ModBlockEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES =
            DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "zenrizo");

    /**
     * One type serves all three helmet stand blocks, so each of them gets a
     * HelmetStandBlockEntity.
     */
    public static final RegistryObject<TileEntityType<HelmetStandBlockEntity>> HELMET_STAND =
            TILE_ENTITIES.register("helmet_stand", () ->
                    TileEntityType.Builder.func_223042_a(HelmetStandBlockEntity::new,
                                    ModBlocks.WOODEN_HELMET_STAND.get(),
                                    ModBlocks.METAL_HELMET_STAND.get(),
                                    ModBlocks.STONE_HELMET_STAND.get())
                            .func_206865_a(null));

    /**
     * This factory builds the same 2-slot rack that WallRackBlock and FloorRackBlock create, so a
     * rack loaded from a save keeps its two slots.
     */
    public static final RegistryObject<TileEntityType<RackBlockEntity>> RACK_BLOCK_ENTITY =
            TILE_ENTITIES.register("rack", () ->
                    TileEntityType.Builder.func_223042_a(() -> new RackBlockEntity(2),
                                    ModBlocks.WOODEN_WALL_RACK.get(),
                                    ModBlocks.WOODEN_FLOOR_RACK.get(),
                                    ModBlocks.METAL_WALL_RACK.get(),
                                    ModBlocks.METAL_FLOOR_RACK.get())
                            .func_206865_a(null));

    /**
     * Only the charging station block is listed for this type.
     */
    public static final RegistryObject<TileEntityType<ChargingStationBlockEntity>> CHARGING_STATION =
            TILE_ENTITIES.register("charging_station", () ->
                    TileEntityType.Builder.func_223042_a(ChargingStationBlockEntity::new,
                                    ModBlocks.CHARGING_STATION.get())
                            .func_206865_a(null));

    public static void register(IEventBus eventBus) {
        // The register itself joins the bus here, so this must run before the registry events fire
        // for any type to be added.
        TILE_ENTITIES.register(eventBus);
    }
}
