/*
 * Exercises a charging station placed on top of another one, driven by right-clicks from the
 * server player and ticks of the whole game. The helpers keep POS as the station under test, read
 * a battery's Charge tag and the station's slot 0, and report CHARGING after a given number of
 * ticks. The tests cover inserting a single tier 1 battery, stepped charging up to 600, removal
 * with a status message, and keeping and dropping the battery across a reload and a break.
 */
package com.zenrizo.block;

import static org.junit.jupiter.api.Assertions.*;

import com.zenrizo.block.entity.ChargingStationBlockEntity;
import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.BatteryItem;
import com.zenrizo.item.ModItems;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;

class ChargingStationTest {
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    private static ExampleGame withStation() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        // A station goes one block under POS so that clicking its top face places the tested
        // station at POS.
        g.serverWorld.func_180501_a(POS.func_177977_b(), ModBlocks.CHARGING_STATION.get().func_176223_P(), 3);
        use(g, new ItemStack(ModBlocks.CHARGING_STATION.get().asItem()), POS.func_177977_b());
        return g;
    }

    private static void use(ExampleGame g, ItemStack held, BlockPos pos) {
        g.serverPlayer.func_184611_a(Hand.MAIN_HAND, held);
        // The hit is the centre of the top face of pos, one block above its y.
        g.serverPlayer.useItemOnBlock(Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, pos.func_177956_o() + 1, 0.5), Direction.UP, pos));
    }

    private static ItemStack battery(int charge) {
        ItemStack stack = new ItemStack(ModItems.BATTERY_TIER1.get());
        ((BatteryItem) stack.func_77973_b()).setCharge(stack, charge);
        return stack;
    }

    private static int charge(ItemStack stack) {
        return stack.func_196082_o().func_74762_e("Charge");
    }

    private static ItemStack inside(ExampleGame g) {
        return ((ChargingStationBlockEntity) g.serverWorld.func_175625_s(POS)).getInventory().get(0);
    }

    private static boolean chargingAfter(ExampleGame g, int ticks) {
        for (int i = 0; i < ticks; i++) g.tick();
        return g.serverWorld.func_180495_p(POS).func_177229_b(ChargingStationBlock.CHARGING);
    }

    @Test
    void chargesOneBatteryInStepsUpToCapacityAndGivesItBack() throws Exception {
        ExampleGame g = withStation();
        ItemStack held = battery(577);
        // Two batteries in hand: the first click moves one in, and the second leaves the stack at
        // one because the slot is taken.
        held.setCount(2);
        use(g, held, POS);
        use(g, held, POS);
        assertEquals(1, held.getCount());
        assertEquals(1, inside(g).getCount());
        // After four ticks CHARGING is set but the charge is still 577; the fifth tick adds the
        // first step, 577 + 20 = 597.
        assertTrue(chargingAfter(g, 4));
        assertEquals(577, charge(inside(g)));
        chargingAfter(g, 1);
        assertEquals(597, charge(inside(g)));
        use(g, ItemStack.field_190927_a, POS);
        // 597 of 600 is 99.5 percent, shown as 99, so the fraction is dropped rather than rounded.
        assertEquals("§aBattery removed - Charge: 99%", g.serverPlayer.statusMessages.get(1).getString());

        // The removed battery, now in the hand, goes back in; five ticks later 597 + 20 would pass
        // 600, and the charge stops at 600.
        use(g, g.serverPlayer.func_184586_b(Hand.MAIN_HAND), POS);
        assertTrue(chargingAfter(g, 5));
        assertEquals(600, charge(inside(g)));
        // Once the battery is full, the following tick clears CHARGING.
        assertFalse(chargingAfter(g, 1));
    }

    @Test
    void keepsItsBatteryThroughSaveAndLoadAndDropsItWhenBroken() throws Exception {
        ExampleGame g = withStation();
        use(g, battery(300), POS);
        // reload rebuilds the entity at POS, and the charge read from the new one must still be
        // 300.
        g.serverWorld.reload(POS);
        assertEquals(300, charge(inside(g)));

        // Turning CHARGING on changes only the state, so nothing may be dropped yet.
        assertTrue(chargingAfter(g, 1));
        assertTrue(g.serverWorld.drops.isEmpty());
        g.serverWorld.func_180501_a(POS, Blocks.field_150350_a.func_176223_P(), 3);
        // Replacing the station with air drops the battery once, its charge still 300 after one
        // tick.
        assertEquals(300, charge(g.serverWorld.drops.get(0)));
        assertEquals(1, g.serverWorld.drops.size());
    }
}
