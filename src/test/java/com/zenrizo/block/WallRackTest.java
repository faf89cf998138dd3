/*
 * Tests wall racks hung on the EAST side of a column of charging stations at x 0, so each rack
 * sits at x 1 facing EAST. The single test checks where a rack may hang and stores and rotates
 * tools chosen by the click's z. It also checks that racks of the same block link while a
 * different one stays apart, and that a rack falls when its wall goes, dropping its tool once.
 */
package com.zenrizo.block;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrizo.block.entity.RackBlockEntity;
import com.zenrizo.example.ExampleGame;

import java.util.List;

import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class WallRackTest {
    private static ExampleGame withWall() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        // Stations at z 0 to 2 form the wall; hang() clicks the EAST face of the station at the
        // given z.
        for (int z = 0; z < 3; z++) g.serverWorld.func_180501_a(new BlockPos(0, 1, z), ModBlocks.CHARGING_STATION.get().func_176223_P(), 3);
        hang(g, ModBlocks.WOODEN_WALL_RACK.get(), 0);
        return g;
    }

    private static void hang(ExampleGame g, Block rack, int z) {
        use(g, rack.asItem(), new BlockPos(0, 1, z), Direction.EAST, 1, 0.5);
    }

    private static Item use(ExampleGame g, Item held, BlockPos pos, Direction face, double x, double z) {
        g.serverPlayer.func_184611_a(Hand.MAIN_HAND, held == null ? ItemStack.field_190927_a : new ItemStack(held));
        // Clicks are aimed at mid-height, at x and z offsets from the block's corner chosen by the
        // caller.
        g.serverPlayer.useItemOnBlock(Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + x, pos.func_177956_o() + 0.5, pos.func_177952_p() + z), face, pos));
        return g.serverPlayer.func_184586_b(Hand.MAIN_HAND).func_77973_b();
    }

    private static Item use(ExampleGame g, Item held, double z) {
        // Tool clicks hit the rack at (1, 1, 0) just inside its east side, at x 1.125, with z
        // picking the slot.
        return use(g, held, new BlockPos(1, 1, 0), Direction.EAST, 0.125, z);
    }

    private static BlockState at(ExampleGame g, int z) {
        return g.serverWorld.func_180495_p(new BlockPos(1, 1, z));
    }

    private static List<Boolean> links(ExampleGame g, int z) {
        return asList(at(g, z).func_177229_b(WallRackBlock.LEFT), at(g, z).func_177229_b(WallRackBlock.RIGHT));
    }

    @Test
    void hangsOnWallSidesHoldsToolsLinksToItsLikeAndFallsWithTheWall() throws Exception {
        ExampleGame g = withWall();
        Block rack = ModBlocks.WOODEN_WALL_RACK.get();
        assertEquals(Direction.EAST, at(g, 0).func_177229_b(WallRackBlock.FACING));
        // A click on a station's top face puts no rack above it, and a helmet stand gives no wall
        // to hang on.
        use(g, rack.asItem(), new BlockPos(0, 1, 1), Direction.UP, 0.5, 0.5);
        assertTrue(g.serverWorld.func_180495_p(new BlockPos(0, 2, 1)).func_196958_f());
        g.serverWorld.func_180501_a(new BlockPos(0, 1, 3), ModBlocks.WOODEN_HELMET_STAND.get().func_176223_P(), 3);
        hang(g, rack, 3);
        assertTrue(at(g, 3).func_196958_f());

        Item sword = new SwordItem(new Item.Properties());
        Item axe = new AxeItem(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "sword"), sword);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", "axe"), axe);
        // The sword is clicked at z 0.75 and the axe at 0.25; a sneaking empty click at 0.75
        // rotates the sword, so after the reload slot 1 has rotation 1 and slot 0 rotation 0.
        use(g, sword, 0.75);
        use(g, axe, 0.25);
        g.serverPlayer.setSneaking(true);
        use(g, null, 0.75);
        RackBlockEntity tools = (RackBlockEntity) g.serverWorld.reload(new BlockPos(1, 1, 0));
        assertEquals(asList(0, 1), asList(tools.getItemRotation(0), tools.getItemRotation(1)));
        // A sneaking click holding the sword at 0.25 keeps it in hand, and the following takes
        // show the tools traded places: the axe now comes from 0.75, the sword from 0.25.
        assertSame(sword, use(g, sword, 0.25));
        g.serverPlayer.setSneaking(false);
        assertSame(axe, use(g, null, 0.75));
        assertSame(sword, use(g, null, 0.25));
        // The sword goes back at 0.25, leaving one tool on the rack for the final drop.
        use(g, sword, 0.25);

        hang(g, rack, 1);
        hang(g, ModBlocks.METAL_WALL_RACK.get(), 2);
        // For a rack facing EAST, RIGHT points to the neighbour at larger z: the rack at z 0 links
        // right and the one at z 1 links left, but not to the metal rack at z 2.
        assertEquals(asList(false, true), links(g, 0));
        assertEquals(asList(true, false), links(g, 1));
        // Removing the wall at z 0 takes its rack down too; the rack at z 1 loses its link, and
        // the fallen rack's single tool is the one drop.
        g.serverWorld.func_180501_a(new BlockPos(0, 1, 0), Blocks.field_150350_a.func_176223_P(), 3);
        assertTrue(at(g, 0).func_196958_f());
        assertEquals(asList(false, false), links(g, 1));
        assertEquals(1, g.serverWorld.drops.size());
    }
}
