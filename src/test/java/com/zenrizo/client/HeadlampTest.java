/*
 * Tests the mining helmet's headlamp through key presses, game ticks and rendered frames in a game
 * built by ExampleGame. The helmet goes on the server player's HEAD slot with its MaxBattery,
 * Battery and LightOn tags set directly, and the client player sees it through their shared
 * inventory. The tests check that L toggles the head or Curios helmet with a status message, and
 * that the light block follows the client player in the client world only. They also check the
 * cases that remove the light, and the HUD's charge text, gauge and low-charge warning.
 */
package com.zenrizo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenrizo.block.ModBlocks;
import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.ModItems;
import java.util.Arrays;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import top.theillusivec4.curios.api.CuriosApi;

class HeadlampTest {
    /**
     * The block where the light is expected while the client player stands at (0.5, 64, 0.5).
     */
    private static final BlockPos EYE = new BlockPos(0, 65, 0);
    /**
     * Set by start(); each test builds its own game.
     */
    private ExampleGame game;

    private ItemStack wear(int battery, boolean on) {
        ItemStack stack = new ItemStack(ModItems.MINING_HELMET.get());
        stack.func_196082_o().func_74768_a("MaxBattery", 600);
        stack.func_196082_o().func_74768_a("Battery", battery);
        stack.func_196082_o().func_74757_a("LightOn", on);
        // Set on the server player, the helmet is visible to the client too, since ExampleGame
        // gives both players the same inventory.
        game.serverPlayer.func_184201_a(EquipmentSlotType.HEAD, stack);
        return stack;
    }

    private ItemStack start(boolean curios) throws Exception {
        game = ExampleGame.load(curios);
        // A tick without a helmet makes the handler forget a light left by an earlier game.
        game.tick();
        game.clientPlayer.setPosition(0.5, 64, 0.5);
        // filled is static in AbstractGui, so rectangles left from earlier games are cleared
        // before the test renders.
        AbstractGui.filled.clear();
        return wear(600, true);
    }

    private void takeOff() {
        game.serverPlayer.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
    }

    private static boolean on(ItemStack helmet) {
        return helmet.getTag().func_74767_n("LightOn");
    }

    private boolean lit(BlockPos pos) {
        return game.clientWorld.func_180495_p(pos).func_177230_c() == ModBlocks.LIGHT.get();
    }

    private String message(int index) {
        return game.clientPlayer.statusMessages.get(index).getString();
    }

    private String render() {
        // drawn is cleared first, so the joined text holds only what this frame wrote, separated
        // by |.
        game.minecraft.field_71466_p.drawn.clear();
        game.minecraft.renderFrame();
        return String.join("|", game.minecraft.field_71466_p.drawn);
    }

    private boolean lowShows() throws Exception {
        // Renders about every 20 ms for up to 1.2 seconds and reports whether any frame showed
        // LOW!, so a warning that is not drawn in every frame is still caught.
        for (long end = System.currentTimeMillis() + 1200; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (render().contains("LOW!")) return true;
        }
        return false;
    }

    @Test
    void keyTogglesTheHelmetAndTellsThePlayer() throws Exception {
        ItemStack helmet = start(false);
        // L turns the lit helmet off and sends the OFF message.
        game.minecraft.pressKey(GLFW.GLFW_KEY_L);
        assertFalse(on(helmet));
        assertEquals("§eHeadlamp set to §7OFF", message(0));
        // K is not the toggle: only the following L turns the lamp back on, and the two messages
        // are the only ones sent.
        game.minecraft.pressKey(GLFW.GLFW_KEY_K);
        game.minecraft.pressKey(GLFW.GLFW_KEY_L);
        assertTrue(on(helmet));
        assertEquals("§eHeadlamp set to §aON", message(1));
        assertEquals(2, game.clientPlayer.statusMessages.size());
    }

    @Test
    void keyTogglesTheCurioHelmetOnlyWhenTheHeadHasNone() throws Exception {
        ItemStack head = start(true);
        ItemStack curio = head.func_77946_l();
        // The curio is a lit copy of the head helmet, put in the Curios head slot.
        CuriosApi.getCuriosHelper().equip(game.serverPlayer, "head", curio);
        // With helmets in both places, L toggles only the one in the HEAD slot.
        game.minecraft.pressKey(GLFW.GLFW_KEY_L);
        assertFalse(on(head));
        assertTrue(on(curio));
        takeOff();
        // Once the head slot is empty the key reaches the curio, and the second message reports
        // OFF.
        game.minecraft.pressKey(GLFW.GLFW_KEY_L);
        assertFalse(on(curio));
        assertEquals("§eHeadlamp set to §7OFF", message(1));
    }

    @Test
    void lightFollowsTheEyeInTheClientWorld() throws Exception {
        start(false);
        // A tick places the light block in the client world at EYE with light value 15, while the
        // server world stays air there.
        game.tick();
        assertTrue(lit(EYE));
        assertEquals(15, game.clientWorld.func_180495_p(EYE).getLightValue());
        assertTrue(game.serverWorld.func_180495_p(EYE).func_196958_f());
        // Moving three blocks along x and ticking again removes the old light and places one at
        // (3, 65, 0).
        game.clientPlayer.setPosition(3.5, 64, 0.5);
        game.tick();
        assertFalse(lit(EYE));
        assertTrue(lit(new BlockPos(3, 65, 0)));
    }

    @Test
    void lightGoesAboveThenBelowATakenEyeAndNeverReplacesABlock() throws Exception {
        start(false);
        BlockState solid = ModBlocks.CHARGING_STATION.get().func_176223_P();
        BlockPos above = EYE.func_177984_a();
        BlockPos below = EYE.func_177977_b();
        BlockState water = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)).func_176223_P();
        // The water block at EYE is kept and the light goes one block above instead.
        game.clientWorld.func_180501_a(EYE, water, 3);
        game.tick();
        assertEquals(water, game.clientWorld.func_180495_p(EYE));
        assertTrue(lit(above));
        game.clientWorld.func_180501_a(EYE, solid, 3);
        game.tick();
        assertTrue(lit(above));
        // With EYE and the block above both taken, the light goes below.
        game.clientWorld.func_180501_a(above, solid, 3);
        game.tick();
        assertTrue(lit(below));
        // With all three solid no light is placed, and none of the blocks is replaced.
        game.clientWorld.func_180501_a(below, solid, 3);
        game.tick();
        assertEquals(Arrays.asList(solid, solid, solid), Arrays.asList(game.clientWorld.func_180495_p(EYE),
                game.clientWorld.func_180495_p(above), game.clientWorld.func_180495_p(below)));
    }

    @Test
    void lightGoesWhenTheLampIsOffEmptyOrTakenOff() throws Exception {
        ItemStack helmet = start(false);
        // LightOn false removes the light on the next tick.
        helmet.getTag().func_74757_a("LightOn", false);
        game.tick();
        assertFalse(lit(EYE));
        // A zero Battery keeps the light off even with LightOn true, and a zero MaxBattery does
        // the same.
        wear(0, true);
        game.tick();
        assertFalse(lit(EYE));
        wear(0, true).getTag().func_74768_a("MaxBattery", 0);
        game.tick();
        assertFalse(lit(EYE));
        // In creative mode the light shows despite the empty battery and zero capacity.
        game.clientPlayer.setCreative(true);
        game.tick();
        assertTrue(lit(EYE));
        takeOff();
        game.tick();
        assertFalse(lit(EYE));
    }

    @Test
    void hudShowsGaugeChargeAndOffOnlyWithTheHelmetAndTheGuiShown() throws Exception {
        ItemStack helmet = start(false);
        helmet.getTag().func_74768_a("Battery", 300);
        // Battery 300 of MaxBattery 600 renders as 50%.
        assertEquals("50%", render());
        // The third filled rectangle is the gauge bar: its x span, bar[2] - bar[0], is 34, and
        // bar[4] holds its colour.
        int[] bar = AbstractGui.filled.get(2);
        assertEquals(Arrays.asList(34, 0xFFFFFF00), Arrays.asList(bar[2] - bar[0], bar[4]));
        helmet.getTag().func_74757_a("LightOn", false);
        assertEquals("50% [OFF]", render());
        AbstractGui.filled.clear();
        // With field_74319_N set, the frame draws no text at all.
        game.minecraft.field_71474_y.field_74319_N = true;
        assertEquals("", render());
        game.minecraft.field_71474_y.field_74319_N = false;
        takeOff();
        // Without a helmet nothing is drawn, neither text nor rectangles.
        assertEquals("", render());
        assertTrue(AbstractGui.filled.isEmpty());
    }

    @Test
    void hudWarnsOfLowChargeAtTenPercentOrLess() throws Exception {
        start(false);
        // 70 of 600 is about 11.7 percent, above the threshold, so no warning shows.
        wear(70, true);
        assertFalse(lowShows());
        // 60 of 600 is exactly 10 percent, which does warn, and the last filled rectangle then
        // carries 0xFFFF0000.
        wear(60, true);
        assertTrue(lowShows());
        assertEquals(0xFFFF0000, AbstractGui.filled.get(AbstractGui.filled.size() - 1)[4]);
    }
}
