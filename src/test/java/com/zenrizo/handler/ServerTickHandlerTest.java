/*
 * Drives the server tick by tick and reads the helmet's Battery tag to check the drain rules. A
 * worn, lit helmet loses 1 charge every 10 ticks; none is lost when it is off, empty or the player
 * is in creative mode. A helmet without battery tags drains as if it held a full 600. A helmet in
 * the Curios head slot drains only while the armor head slot holds no helmet.
 */
package com.zenrizo.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.ModItems;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class ServerTickHandlerTest {

    private static ItemStack helmet(int battery, boolean on) {
        ItemStack stack = new ItemStack(ModItems.MINING_HELMET.get());
        // MaxBattery 600 matches a tier one battery, so each helper helmet starts as a full or
        // partial tier one.
        stack.func_196082_o().func_74768_a("MaxBattery", 600);
        stack.func_196082_o().func_74768_a("Battery", battery);
        stack.func_196082_o().func_74757_a("LightOn", on);
        return stack;
    }

    /**
     * Ticks add up across calls on the same game, so 9 ticks and then 1 tick make a full 10-tick
     * period.
     */
    private static int batteryAfter(ExampleGame game, int ticks, ItemStack helmet) {
        for (int i = 0; i < ticks; i++) game.tick();
        return helmet.getTag().func_74762_e("Battery");
    }

    private static ItemStack wear(ExampleGame game, ItemStack helmet) {
        game.serverPlayer.func_184201_a(EquipmentSlotType.HEAD, helmet);
        return helmet;
    }

    @Test
    void wornLitHelmetLosesOneChargeEveryTenTicks() throws Exception {
        ExampleGame game = ExampleGame.load(false);
        ItemStack helmet = wear(game, helmet(600, true));
        // After 9 ticks nothing has drained; the 10th tick takes 1, giving 599, and tick 20 takes
        // another, giving 598.
        assertEquals(600, batteryAfter(game, 9, helmet));
        assertEquals(599, batteryAfter(game, 1, helmet));
        assertEquals(598, batteryAfter(game, 10, helmet));
    }

    @Test
    void noDrainWhenOffEmptyOrCreative() throws Exception {
        ExampleGame game = ExampleGame.load(false);
        assertEquals(600, batteryAfter(game, 10, wear(game, helmet(600, false))));
        // An empty battery stays at 0 rather than going negative.
        assertEquals(0, batteryAfter(game, 10, wear(game, helmet(0, true))));
        game.serverPlayer.setCreative(true);
        assertEquals(600, batteryAfter(game, 10, wear(game, helmet(600, true))));
    }

    @Test
    void missingBatteryDataMeansAFullTierOneButAnEmptiedHelmetStaysEmpty() throws Exception {
        ExampleGame game = ExampleGame.load(false);
        // The untagged helmet ends at 599, so missing data reads as 600. getTag works here only
        // because the drain wrote the tag.
        assertEquals(599, batteryAfter(game, 10, wear(game, new ItemStack(ModItems.MINING_HELMET.get()))));
        ItemStack emptied = wear(game, helmet(0, true));
        emptied.getTag().func_74768_a("MaxBattery", 0);
        // With MaxBattery 0 as well, the helmet counts as emptied, not missing, and is not
        // refilled to a full tier one.
        assertEquals(0, batteryAfter(game, 10, emptied));
        assertEquals(0, emptied.getTag().func_74762_e("MaxBattery"));
        // Sneak-using the emptied helmet ejects no second battery; it only goes back on the head.
        wear(game, ItemStack.field_190927_a);
        game.serverPlayer.setSneaking(true);
        game.serverPlayer.func_184611_a(Hand.MAIN_HAND, emptied);
        game.serverPlayer.useItem(Hand.MAIN_HAND);
        // mainInventory includes the held slot, so all-empty shows that the helmet left the hand
        // and that no battery stack appeared anywhere.
        assertTrue(game.serverPlayer.field_71071_by.mainInventory.stream().allMatch(ItemStack::func_190926_b));
    }

    @Test
    void curioHelmetDrainsOnlyWhenTheHeadSlotHasNone() throws Exception {
        ExampleGame game = ExampleGame.load(true);
        ItemStack curio = helmet(600, true);
        CuriosApi.getCuriosHelper().equip(game.serverPlayer, "head", curio);
        // With the armor head slot empty, the curio helmet drains from 600 to 599.
        assertEquals(599, batteryAfter(game, 10, curio));
        ItemStack head = wear(game, helmet(600, true));
        // Once a helmet is worn on the head, that one drains and the curio helmet stays at 599.
        assertEquals(599, batteryAfter(game, 10, curio));
        assertEquals(599, head.getTag().func_74762_e("Battery"));
    }
}
