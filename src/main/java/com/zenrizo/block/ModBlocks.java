/*
 * Declares the mod's nine blocks in one DeferredRegister, and through registerBlock pairs eight of
 * them with a same-named BlockItem in ModItems.ITEMS, placed in RACK_TAB. Nothing is built at
 * class load: each supplier runs only when the register handles the registry events on the bus
 * given to register. The item suppliers call get() on their block, so blocks must be registered
 * before items. Only the charging station is built without func_226896_b_.
 */
package com.zenrizo.block;

import com.zenrizo.item.ModCreativeModeTabs;
import com.zenrizo.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers every block under the "zenrizo" namespace. Each block but LIGHT also gets a BlockItem
 * in ModItems.ITEMS.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "zenrizo");

    /**
     * Placed by the headlamp: full light, replaceable like air, no collision and no drops. It has
     * no item.
     */
    public static final RegistryObject<Block> LIGHT = BLOCKS.register("light",
            () -> new LightBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)
                    .func_235838_a_(state -> 15)
                    .func_200942_a()
                    .func_222380_e()));

    // Racks and stands have partial shapes, so they are not solid.
    public static final RegistryObject<Block> WOODEN_FLOOR_RACK = registerBlock("wooden_floor_rack",
            () -> new FloorRackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(2.0F)
                    .func_226896_b_()));

    /**
     * Wooden and metal floor racks share FloorRackBlock and differ only in their properties,
     * hardness 2.0 against 5.0.
     */
    public static final RegistryObject<Block> METAL_FLOOR_RACK = registerBlock("metal_floor_rack",
            () -> new FloorRackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(5.0F)
                    .func_226896_b_()));

    public static final RegistryObject<Block> WOODEN_WALL_RACK = registerBlock("wooden_wall_rack",
            () -> new WallRackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(2.0F)
                    .func_226896_b_()));

    /**
     * A metal wall rack beside a wooden one is a different block and is not linked to it, as
     * WallRackTest shows.
     */
    public static final RegistryObject<Block> METAL_WALL_RACK = registerBlock("metal_wall_rack",
            () -> new WallRackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(5.0F)
                    .func_226896_b_()));

    /**
     * Three helmet stands share HelmetStandBlock; the stone one is the softest, at hardness 1.5.
     */
    public static final RegistryObject<Block> WOODEN_HELMET_STAND = registerBlock("wooden_helmet_stand",
            () -> new HelmetStandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(2.0F)
                    .func_226896_b_()));

    public static final RegistryObject<Block> METAL_HELMET_STAND = registerBlock("metal_helmet_stand",
            () -> new HelmetStandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(5.0F)
                    .func_226896_b_()));

    public static final RegistryObject<Block> STONE_HELMET_STAND = registerBlock("stone_helmet_stand",
            () -> new HelmetStandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .func_200943_b(1.5F)
                    .func_226896_b_()));

    /**
     * Unlike the racks and stands, the station is built without func_226896_b_, and the tests use
     * it as the block that racks and stands are placed on.
     */
    public static final RegistryObject<Block> CHARGING_STATION = registerBlock("charging_station",
            () -> new ChargingStationBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(3.0F)));

    /**
     * Registers the block and, under the same name, its BlockItem in the mod's creative tab.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        // The block's RegistryObject is captured for the item supplier, which calls get() only
        // during item registration, so the block registry event has to be posted first.
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // Using the same name gives the item the block's id, and every block item goes into
        // RACK_TAB, the charging station's included.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()
                .func_200916_a(ModCreativeModeTabs.RACK_TAB)));
        return registered;
    }

    /**
     * Must be called with the mod event bus during construction, like ModItems.register.
     */
    public static void register(IEventBus eventBus) {
        // This has to happen before the registry events fire; ZenrizoMod calls it from its
        // constructor, which ExampleGame runs before posting them.
        BLOCKS.register(eventBus);
    }
}
