/*
 * Checks that one load without Curios fills the block, item and tile entity registries with the
 * expected counts and links blocks, items and the creative tab together.
 */
package com.zenrizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zenrizo.block.ModBlocks;
import com.zenrizo.block.entity.ModBlockEntities;
import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.ModCreativeModeTabs;
import com.zenrizo.item.ModItems;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @Test
    void loadingGivesEveryBlockItemAndTileEntityTypeItsObject() throws Exception {
        ExampleGame.load(false);

        // Nine blocks are the eight with items plus LIGHT; the fourteen items include those eight
        // block items.
        assertEquals(9, ForgeRegistries.BLOCKS.getEntries().size());
        assertEquals(14, ForgeRegistries.ITEMS.getEntries().size());
        assertEquals(3, ForgeRegistries.TILE_ENTITIES.getEntries().size());
        assertNotNull(ModBlockEntities.CHARGING_STATION.get());
        // Every block but the headlamp's light has an item, and every item sits in the mod's tab.
        for (Item item : ForgeRegistries.ITEMS.getEntries().values()) {
            assertSame(ModCreativeModeTabs.RACK_TAB, item.getGroup());
        }
        // asItem on LIGHT gives null, since registerBlock is never called for it.
        assertNull(ModBlocks.LIGHT.get().asItem());
        assertSame(ModBlocks.CHARGING_STATION.get(), ((BlockItem) ModBlocks.CHARGING_STATION.get().asItem()).getBlock());
        // The tab's icon stack holds the wooden floor rack's item.
        assertSame(ModBlocks.WOODEN_FLOOR_RACK.get().asItem(), ModCreativeModeTabs.RACK_TAB.func_78016_d().func_77973_b());
        assertNotNull(ModItems.BATTERY_TIER5.get());
    }
}
