/*
 * Tests the five battery tiers: installing a battery into a worn helmet by using it, refusing an
 * empty battery or a missing helmet, the full charge after func_77622_d, and the tooltip and
 * durability bar. Capacities seen here and in MiningHelmetItemTest are 600, 3000, 5400, 7800 and
 * 10200 for tiers 1 to 5. Helmet helpers come statically from MiningHelmetItemTest.
 */
package com.zenrizo.item;

import static com.zenrizo.item.MiningHelmetItemTest.*;
import static com.zenrizo.item.ModItems.*;
import static net.minecraft.inventory.EquipmentSlotType.HEAD;
import static net.minecraft.util.Hand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrizo.example.ExampleGame;

import java.util.Arrays;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BatteryItemTest {
    private ServerPlayerEntity player;

    @BeforeEach
    void load() throws Exception {
        // A new game before each test keeps statusMessages indices starting at 0.
        player = ExampleGame.load(false).serverPlayer;
    }

    /**
     * Writes the Charge tag; without one a battery reads as charge 0.
     */
    static ItemStack battery(Item tier, int charge) {
        ItemStack stack = new ItemStack(tier);
        stack.func_196082_o().func_74768_a("Charge", charge);
        return stack;
    }

    private static Item[] tiers() {
        return new Item[] {BATTERY_TIER1.get(), BATTERY_TIER2.get(), BATTERY_TIER3.get(), BATTERY_TIER4.get(),
                BATTERY_TIER5.get()};
    }

    /**
     * Does not set sneaking, so this is a plain use with the battery in the main hand.
     */
    private void use(ItemStack head, ItemStack held) {
        player.func_184201_a(HEAD, head);
        player.func_184611_a(MAIN_HAND, held);
        player.useItem(MAIN_HAND);
    }

    private String message(int index) {
        return player.statusMessages.get(index).getString();
    }

    @Test
    void rightClickInstallsBatteryAndHandsBackTheOldOne() {
        use(new ItemStack(MINING_HELMET.get()), battery(BATTERY_TIER2.get(), 1234));
        // The untagged helmet takes the tier 2 battery as 1234/3000 with the lamp on.
        assertHelmet(player.func_184582_a(HEAD), 1234, 3000, true);
        // Nothing is handed back for a helmet that had no battery data, and the one held battery
        // is used up.
        for (ItemStack stack : player.field_71071_by.mainInventory) assertTrue(stack.func_190926_b());
        assertEquals(1, player.statusMessages.size());

        ItemStack held = battery(BATTERY_TIER4.get(), 5000);
        held.setCount(2);
        use(player.func_184582_a(HEAD), held);
        // From a stack of two, one tier 4 battery is installed and the other stays in hand.
        assertHelmet(player.func_184582_a(HEAD), 5000, 7800, true);
        assertEquals(1, player.func_184586_b(MAIN_HAND).getCount());
        // The old tier 2 battery comes back with its 1234 charge in slot 1, since slot 0 still
        // holds the remaining battery.
        assertBattery(player.field_71071_by.mainInventory.get(1), BATTERY_TIER2.get(), 1234);
        // The first use left one message, so this use added two, with the install text last.
        assertEquals("Battery installed! Charge: 5000/7800", message(2));
    }

    @Test
    void emptyBatteryOrMissingHelmetIsRefused() {
        // A tier 2 battery with no Charge tag counts as empty: the helmet keeps 300/600 and the
        // battery stays in hand.
        use(helmet(300, 600, true), new ItemStack(BATTERY_TIER2.get()));
        assertHelmet(player.func_184582_a(HEAD), 300, 600, true);
        assertSame(BATTERY_TIER2.get(), player.func_184586_b(MAIN_HAND).func_77973_b());
        assertEquals("Battery is empty! Charge it first.", message(0));

        use(ItemStack.field_190927_a, battery(BATTERY_TIER2.get(), 100));
        assertBattery(player.func_184586_b(MAIN_HAND), BATTERY_TIER2.get(), 100);
        assertEquals("Equip a Mining Helmet first!", message(1));
    }

    @Test
    void craftedBatteryComesFull() {
        for (Item item : tiers()) {
            BatteryItem tier = (BatteryItem) item;
            ItemStack stack = new ItemStack(tier);
            // func_77622_d fills every tier to its capacity.
            tier.func_77622_d(stack, player.field_70170_p, player);
            assertEquals(tier.getMaxCapacity(), tier.getCurrentCharge(stack));
        }
    }

    @Test
    void tooltipAndBarShowChargePercentColourAndTier() {
        int[] charges = {600, 2250, 1350, 0, 5100};
        String[] colours = {"a", "e", "c", "c", "e"};
        int[] bars = {0x00FF00, 0xFFFF00, 0xFF0000, 0xFF0000, 0xFFFF00};
        for (int i = 0; i < 5; i++) {
            BatteryItem tier = (BatteryItem) tiers()[i];
            int cap = tier.getMaxCapacity();
            ItemStack stack = i == 3 ? new ItemStack(tier) : battery(tier, charges[i]);
            // The percent uses integer division: 2250 * 100 / 3000 gives 75 and 1350 * 100 / 5400
            // gives 25.
            String energy = "§7Energy: §" + colours[i] + charges[i] + " / " + cap + "§8 (" + charges[i] * 100 / cap;
            // Trace: tier 1 at 600/600 is 100% and green "a"; 2250/3000 (75%) and 5100/10200 (50%)
            // are yellow "e"; 1350/5400 (25%) and the untagged tier 4 at 0 are red "c". At 0 the
            // battery keeps "c", whereas the helmet uses "4".
            assertEquals(Arrays.asList(energy + "%)", "§eTier " + (i + 1)), tooltip(stack));
            assertTrue(tier.showDurabilityBar(stack));
            // The bar fraction is 1 minus charge over capacity, so a full battery shows 0 and an
            // empty one 1.
            assertEquals(1 - charges[i] / (double) cap, tier.getDurabilityForDisplay(stack), 1e-9);
            assertEquals(bars[i], tier.getRGBDurabilityForDisplay(stack));
        }
    }
}
