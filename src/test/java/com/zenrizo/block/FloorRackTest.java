/*
 * Tests floor racks standing on a row of three charging stations along x at y 0. Racks are placed
 * by clicks on the stations' tops and used through clicks on the rack's NORTH face at POS. The
 * first test follows CONNECTION as racks join and leave the row. The second puts tools on the rack
 * by click height, rotates them while sneaking, reloads the entity, takes them back and breaks the
 * rack.
 */
package com.zenrizo.block;

import static com.zenrizo.block.FloorRackBlock.ConnectionType.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrizo.block.FloorRackBlock.ConnectionType;
import com.zenrizo.block.entity.RackBlockEntity;
import com.zenrizo.example.ExampleGame;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FloorRackTest {
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    private static ExampleGame withRack() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        // Stations at x 0 to 2 give place() a top face to click for each rack of the row.
        for (int x = 0; x < 3; x++) g.serverWorld.func_180501_a(new BlockPos(x, 0, 0), ModBlocks.CHARGING_STATION.get().func_176223_P(), 3);
        place(g, 0);
        return g;
    }

    private static void place(ExampleGame g, int x) {
        use(g, ModBlocks.WOODEN_FLOOR_RACK.get().asItem(), new BlockPos(x, 0, 0), Direction.UP, 1);
    }

    private static Item use(ExampleGame g, Item held, BlockPos pos, Direction face, double y) {
        g.serverPlayer.func_184611_a(Hand.MAIN_HAND, held == null ? ItemStack.field_190927_a : new ItemStack(held));
        // The hit point sits on the rack's side at z 0.125, with y chosen by the caller above the
        // clicked block's base.
        g.serverPlayer.useItemOnBlock(Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + y, 0.125), face, pos));
        return g.serverPlayer.func_184586_b(Hand.MAIN_HAND).func_77973_b();
    }

    private static Item use(ExampleGame g, Item held, double y) {
        return use(g, held, POS, Direction.NORTH, y);
    }

    private static List<ConnectionType> row(ExampleGame g, int n) {
        ConnectionType[] row = new ConnectionType[n];
        // Reads CONNECTION of the racks at y 1 from x 0 upward, so the list runs along the row.
        for (int x = 0; x < n; x++) row[x] = g.serverWorld.func_180495_p(new BlockPos(x, 1, 0)).func_177229_b(FloorRackBlock.CONNECTION);
        return asList(row);
    }

    private static List<Object> contents(RackBlockEntity rack) {
        return asList(rack.getItemHandler().getStackInSlot(0).func_77973_b(), rack.getItemRotation(0),
                rack.getItemHandler().getStackInSlot(1).func_77973_b(), rack.getItemRotation(1));
    }

    @Test
    void connectsSameFacingRacksIntoARow() throws Exception {
        ExampleGame g = withRack();
        assertEquals(Direction.NORTH, g.serverWorld.func_180495_p(POS).func_177229_b(FloorRackBlock.FACING));
        assertEquals(asList(SINGLE), row(g, 1));
        place(g, 1);
        // A lone rack is SINGLE; adding neighbours along +x makes the ends LEFT and RIGHT and the
        // inner rack MIDDLE.
        assertEquals(asList(LEFT, RIGHT), row(g, 2));
        place(g, 2);
        assertEquals(asList(LEFT, MIDDLE, RIGHT), row(g, 3));
        // Removing the third rack returns the other two to a two-rack row.
        g.serverWorld.func_180501_a(new BlockPos(2, 1, 0), Blocks.field_150350_a.func_176223_P(), 3);
        assertEquals(asList(LEFT, RIGHT), row(g, 2));
        // With field_70177_z at 90 the third rack is placed facing another way, so it stays SINGLE
        // and its neighbour keeps RIGHT.
        g.serverPlayer.field_70177_z = 90;
        place(g, 2);
        assertEquals(asList(LEFT, RIGHT, SINGLE), row(g, 3));
    }

    @Test
    void holdsToolsTakenByHeightRotatedLoadedThroughItsTypeAndDropped() throws Exception {
        ExampleGame g = withRack();
        Item sword = new SwordItem(new Item.Properties());
        Item axe = new AxeItem(new Item.Properties());
        // The test tools are registered under test names so their stacks can be written and read
        // back by the reload.
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "sword"), sword);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "axe"), axe);

        // Items.field_151042_j is not taken and stays in the hand; the sword clicked at height 0.9
        // is taken, leaving the hand empty.
        assertSame(Items.field_151042_j, use(g, Items.field_151042_j, 0.2));
        assertNull(use(g, sword, 0.9));
        // The axe, clicked low at 0.2, goes in slot 1, while the sword from 0.9 sits in slot 0, as
        // the contents after the reload show.
        use(g, axe, 0.2);
        g.serverPlayer.setSneaking(true);
        // Sneaking with an empty hand rotates the tool at the clicked height, so both tools end at
        // rotation 1.
        use(g, null, 0.2);
        use(g, null, 0.8);
        RackBlockEntity rack = (RackBlockEntity) g.serverWorld.reload(POS);
        assertEquals(asList(sword, 1, axe, 1), contents(rack));
        // A sneaking click holding the axe at the low height leaves the axe in hand, and the two
        // takes after it show that the tools have traded places: the axe comes from 0.8, the sword
        // from 0.2.
        assertSame(axe, use(g, axe, 0.2));
        g.serverPlayer.setSneaking(false);
        assertSame(axe, use(g, null, 0.8));
        assertSame(sword, use(g, null, 0.2));
        // The axe is clicked at 0.8 and a sneaking empty click follows there; the rack ends with
        // the axe in slot 0 at rotation 0 and slot 1 empty.
        use(g, axe, 0.8);
        g.serverPlayer.setSneaking(true);
        use(g, null, 0.8);
        assertEquals(asList(axe, 0, null, 0), contents(rack));

        place(g, 1); // changes CONNECTION, which must not spill the tools
        g.serverWorld.func_180501_a(POS, Blocks.field_150350_a.func_176223_P(), 3);
        // One drop, matching the single tool left on the rack.
        assertEquals(1, g.serverWorld.drops.size());
    }
}
