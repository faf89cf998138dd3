/*
 * Registers the mining helmet and five battery tiers through a deferred item register. Each
 * supplier builds its item only when the register runs, and the RegistryObject fields resolve only
 * after register(eventBus) has attached ITEMS to the bus.
 */
package com.zenrizo.item;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "zenrizo");

    // Helmet Registration
    public static final RegistryObject<Item> MINING_HELMET = ITEMS.register("mining_helmet",
            () -> new MiningHelmetItem(new Item.Properties()
                    .func_200916_a(ModCreativeModeTabs.RACK_TAB)
                    .func_200917_a(1)));

    // Battery Registration
    public static final RegistryObject<Item> BATTERY_TIER1 = ITEMS.register("battery_tier1",
            () -> new BatteryItem(new Item.Properties()
                    .func_200916_a(ModCreativeModeTabs.RACK_TAB)
                    .func_200917_a(16),
                    600));

    /**
     * These capacities must stay equal to the values BatteryItem.getTierName matches, or the
     * tooltip shows Unknown. They are also the upper bounds used by
     * MiningHelmetItem.getBatteryItemFromCapacity, so an ejected battery comes back as the same
     * tier it went in as.
     */
    public static final RegistryObject<Item> BATTERY_TIER2 = ITEMS.register("battery_tier2",
            () -> new BatteryItem(new Item.Properties()
                    .func_200916_a(ModCreativeModeTabs.RACK_TAB)
                    .func_200917_a(16),
                    3000));

    public static final RegistryObject<Item> BATTERY_TIER3 = ITEMS.register("battery_tier3",
            () -> new BatteryItem(new Item.Properties()
                    .func_200916_a(ModCreativeModeTabs.RACK_TAB)
                    .func_200917_a(16),
                    5400));

    public static final RegistryObject<Item> BATTERY_TIER4 = ITEMS.register("battery_tier4",
            () -> new BatteryItem(new Item.Properties()
                    .func_200916_a(ModCreativeModeTabs.RACK_TAB)
                    .func_200917_a(16),
                    7800));

    public static final RegistryObject<Item> BATTERY_TIER5 = ITEMS.register("battery_tier5",
            () -> new BatteryItem(new Item.Properties()
                    .func_200916_a(ModCreativeModeTabs.RACK_TAB)
                    .func_200917_a(16),
                    10200));

    /**
     * Has to run before the RegistryObjects such as MINING_HELMET are read with get(), which the
     * other item classes do.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
