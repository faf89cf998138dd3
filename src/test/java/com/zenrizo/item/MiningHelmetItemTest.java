/*
 * Tests the mining helmet item. It covers the tooltip and durability bar built from the Battery,
 * MaxBattery and LightOn tags, and the full battery set by func_77622_d. It checks what sneak-use
 * does with the off hand: swapping in a charged battery, ejecting the installed one or equipping
 * the helmet. It also checks the armor material, texture and model. helmet, assertHelmet,
 * assertBattery and tooltip are static so that BatteryItemTest can reuse them.
 */
package com.zenrizo.item;

import static com.zenrizo.item.BatteryItemTest.battery;
import static com.zenrizo.item.ModItems.*;
import static net.minecraft.inventory.EquipmentSlotType.HEAD;
import static net.minecraft.util.Hand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrizo.client.renderer.MiningHelmetModel;
import com.zenrizo.example.ExampleGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MiningHelmetItemTest {
    private ExampleGame game;
    private ServerPlayerEntity player;
    private MiningHelmetItem item;

    @BeforeEach
    void load() throws Exception {
        game = ExampleGame.load(false);
        player = game.serverPlayer;
        item = (MiningHelmetItem) MINING_HELMET.get();
    }

    static ItemStack helmet(int charge, int max, boolean on) {
        ItemStack stack = new ItemStack(MINING_HELMET.get());
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74768_a("Battery", charge);
        nbt.func_74768_a("MaxBattery", max);
        nbt.func_74757_a("LightOn", on);
        return stack;
    }

    static void assertHelmet(ItemStack stack, int charge, int max, boolean on) {
        CompoundNBT nbt = stack.func_196082_o();
        assertEquals(charge, nbt.func_74762_e("Battery"));
        assertEquals(max, nbt.func_74762_e("MaxBattery"));
        assertEquals(on, nbt.func_74767_n("LightOn"));
    }

    static void assertBattery(ItemStack stack, Item tier, int charge) {
        assertSame(tier, stack.func_77973_b());
        assertEquals(charge, ((BatteryItem) tier).getCurrentCharge(stack));
    }

    /**
     * Passes null for the world and the flag, so the tooltip code must cope without both. The
     * strings keep their § formatting codes.
     */
    static List<String> tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, lines, null);
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    private ItemStack slot(int index) {
        return player.field_71071_by.mainInventory.get(index);
    }

    private ItemStack hand() {
        return player.func_184586_b(MAIN_HAND);
    }

    /**
     * Sneaking is never reset, so a later plain useItem in the same test is also a sneak-use.
     */
    private void sneakUse(ItemStack held) {
        player.setSneaking(true);
        player.func_184611_a(MAIN_HAND, held);
        player.useItem(MAIN_HAND);
    }

    @Test
    void tooltipAndBarShowEnergyColourPercentAndLamp() {
        int[] charges = {600, 450, 150, 0};
        String[] codes = {"a", "e", "c", "4"};
        int[] bars = {0x00FF00, 0xFFFF00, 0xFF0000, 0xFF0000};
        for (int i = 0; i < 4; i++) {
            ItemStack stack = helmet(charges[i], 600, true);
            // charges[i] / 6 equals charge * 100 / 600: 450 gives 75 and 150 gives 25.
            String energy = "§7Energy: §" + codes[i] + charges[i] + " / 600§8 (" + charges[i] / 6 + "%)";
            // Colours step from green "a" at 600 to yellow "e" at 450, red "c" at 150 and dark red
            // "4" at 0. The bar stays 0xFF0000 for both of the last two.
            assertEquals(Arrays.asList(energy, "§7Headlamp set to §eON"), tooltip(stack));
            assertEquals(1 - charges[i] / 600.0, item.getDurabilityForDisplay(stack), 1e-9);
            assertEquals(bars[i], item.getRGBDurabilityForDisplay(stack));
        }
        ItemStack none = new ItemStack(item);
        // The tooltip shows an untagged helmet as 0 / 0 and OFF, while ServerTickHandlerTest shows
        // the same untagged helmet draining from 600.
        assertEquals(Arrays.asList("§7Energy: §40 / 0§8 (0%)", "§7Headlamp set to §8OFF"), tooltip(none));
        assertTrue(item.showDurabilityBar(none));
        // With a maximum of 0 the bar gives 0.0, not a division by zero.
        assertEquals(0.0, item.getDurabilityForDisplay(none));
    }

    @Test
    void craftedHelmetHasFullTier1Battery() {
        ItemStack stack = new ItemStack(item);
        item.func_77622_d(stack, game.serverWorld, player);
        assertHelmet(stack, 600, 600, true);
    }

    @Test
    void sneakUseSwapsInChargedOffhandBattery() {
        player.func_184611_a(OFF_HAND, battery(BATTERY_TIER1.get(), 600));
        sneakUse(new ItemStack(item));
        // The charged off-hand battery goes into the untagged helmet, which stays in the main
        // hand.
        assertHelmet(hand(), 600, 600, true);
        // An untagged helmet hands back no old battery.
        assertTrue(slot(1).func_190926_b());

        player.func_184611_a(OFF_HAND, battery(BATTERY_TIER3.get(), 4000));
        // Still sneaking from sneakUse, so this swaps again: tier 3 with 4000/5400 goes in and the
        // tier 1 battery at 600 goes to slot 1.
        player.useItem(MAIN_HAND);
        assertHelmet(hand(), 4000, 5400, true);
        assertTrue(player.func_184592_cb().func_190926_b());
        assertBattery(slot(1), BATTERY_TIER1.get(), 600);
        assertEquals("§aBattery Installed §8(§f4000/5400§8)", player.statusMessages.get(2).getString());
    }

    @Test
    void sneakUseWithEmptyOffhandEjectsToInventoryOrDropsWhenFull() {
        sneakUse(helmet(500, 7800, true));
        // Ejecting leaves the helmet at 0/0 but leaves LightOn as it was.
        assertHelmet(hand(), 0, 0, true);
        // The ejected battery's tier follows MaxBattery: 7800 gives tier 4 here and 10200 gives
        // tier 5 below, each keeping its charge.
        assertBattery(slot(1), BATTERY_TIER4.get(), 500);
        assertEquals("§eBattery Removed", player.statusMessages.get(0).getString());

        // Fills slots 1 to 35; slot 0 holds the helmet in hand, so all 36 main slots are taken.
        for (int i = 1; i < 36; i++) {
            player.field_71071_by.mainInventory.set(i, new ItemStack(Items.field_151042_j));
        }
        sneakUse(helmet(9000, 10200, true));
        // With no free slot, the battery lands in the world's drops.
        assertBattery(game.serverWorld.drops.get(0), BATTERY_TIER5.get(), 9000);
    }

    @Test
    void sneakUseWithoutBatteryOrWithOtherOffhandEquipsHelmet() {
        // An untagged helmet with an empty off hand has nothing to eject, so the sneak-use equips
        // it instead.
        sneakUse(new ItemStack(item));
        assertSame(item, player.func_184582_a(HEAD).func_77973_b());
        assertTrue(hand().func_190926_b());
        assertTrue(slot(1).func_190926_b());

        // An uncharged battery and a non-battery item both leave the helmet's 300/600 untouched,
        // and the off-hand count stays 1.
        ItemStack[] offHands = {new ItemStack(BATTERY_TIER1.get()), new ItemStack(Items.field_151042_j)};
        for (ItemStack off : offHands) {
            // The head is cleared on each pass so the helmet can be equipped again.
            player.func_184201_a(HEAD, ItemStack.field_190927_a);
            player.func_184611_a(OFF_HAND, off);
            sneakUse(helmet(300, 600, true));
            assertHelmet(player.func_184582_a(HEAD), 300, 600, true);
            assertEquals(1, player.func_184592_cb().getCount());
        }
    }

    @Test
    void helmetIsIronLikeHeadArmorWithItsTextureAndModel() {
        assertEquals(HEAD, item.func_185083_B_());
        IArmorMaterial material = item.getArmorMaterial();
        // Material values 165, 2 and 9 for the head, and repair with Items.field_151042_j.
        assertEquals(165, material.func_200896_a(HEAD));
        assertEquals(2, material.func_200902_b(HEAD));
        assertEquals(9, material.func_200900_a());
        assertTrue(material.func_200898_c().test(new ItemStack(Items.field_151042_j)));
        ItemStack stack = new ItemStack(item);
        String texture = item.getArmorTexture(stack, player, HEAD, null);
        assertEquals("zenrizo:textures/models/armor/mining_helmet_layer_1.png", texture);
        // substring(8) drops the "zenrizo:" prefix, so the lookup checks that the PNG exists under
        // /assets/zenrizo/ on the test classpath.
        assertNotNull(getClass().getResource("/assets/zenrizo/" + texture.substring(8)));
        // The model is one shared MiningHelmetModel.INSTANCE.
        assertSame(MiningHelmetModel.INSTANCE, item.getArmorModel(game.clientPlayer, stack, HEAD, null));
    }
}
