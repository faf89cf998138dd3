/*
 * Charges a single battery in a one-slot inventory. func_73660_a runs only where field_72995_K is
 * false and counts calls; every MAX_PROGRESS calls it adds CHARGE_RATE to the battery's charge,
 * capped at its capacity. The same method keeps the block's ChargingStationBlock.CHARGING property
 * true while a battery below capacity is present, and false otherwise. onUse puts a battery in or
 * takes it out through the player's hand. func_189515_b and func_230337_a_ save and restore both
 * the slot and the counter.
 */
package com.zenrizo.block.entity;

import com.zenrizo.block.ChargingStationBlock;
import com.zenrizo.item.BatteryItem;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class ChargingStationBlockEntity extends TileEntity implements ITickableTileEntity {
    /**
     * Only one slot exists, index 0, and every method here reads or writes that index.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /**
     * Counts calls since the last charging step. It is reset to 0 after each step and whenever
     * charging stops.
     */
    private int chargingProgress = 0;
    private static final int CHARGE_RATE = 20; // Charge units added per charging step
    private static final int MAX_PROGRESS = 5; // Ticks between charging steps

    public ChargingStationBlockEntity() {
        super(ModBlockEntities.CHARGING_STATION.get());
    }

    @Override
    public void func_73660_a() {
        // Nothing runs without a world or when field_72995_K is true, so charge and CHARGING
        // change only where that flag is false.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        ItemStack battery = inventory.get(0);
        // A non-battery item in the slot is handled like an empty slot: the counter is reset and
        // CHARGING is cleared.
        if (!battery.func_190926_b() && battery.func_77973_b() instanceof BatteryItem) {
            BatteryItem batteryItem = (BatteryItem) battery.func_77973_b();
            int currentCharge = batteryItem.getCurrentCharge(battery);
            int maxCapacity = batteryItem.getMaxCapacity();

            if (currentCharge < maxCapacity) {
                // Charging logic
                chargingProgress++;

                // Update block state
                BlockState state = field_145850_b.func_180495_p(field_174879_c);
                // The block state is written only when CHARGING differs, so a battery mid-charge
                // does not rewrite the state on every call.
                if (!state.func_177229_b(ChargingStationBlock.CHARGING)) {
                    field_145850_b.func_180501_a(field_174879_c, state.func_206870_a(ChargingStationBlock.CHARGING, true), 3);
                }

                // Charge battery
                if (chargingProgress >= MAX_PROGRESS) {
                    // Example: with capacity 100 and charge 90, min(110, 100) gives 100. Charging
                    // from 0 takes five steps of 20, which is 25 calls.
                    int newCharge = Math.min(currentCharge + CHARGE_RATE, maxCapacity);
                    batteryItem.setCharge(battery, newCharge);
                    chargingProgress = 0;
                    func_70296_d();
                }
            }
            else{
                // A full battery stays in the slot, but CHARGING is switched off.
                chargingProgress = 0;

                BlockState state = field_145850_b.func_180495_p(field_174879_c);
                if (state.func_177229_b(ChargingStationBlock.CHARGING)) {
                    field_145850_b.func_180501_a(field_174879_c, state.func_206870_a(ChargingStationBlock.CHARGING, false), 3);
                }
            }
        }
        else{
            chargingProgress = 0;

            BlockState state = field_145850_b.func_180495_p(field_174879_c);
            if (state.func_177229_b(ChargingStationBlock.CHARGING)) {
                field_145850_b.func_180501_a(field_174879_c, state.func_206870_a(ChargingStationBlock.CHARGING, false), 3);
            }
        }
    }

    public ActionResultType onUse(PlayerEntity player, Hand hand) {
        ItemStack handItem = player.func_184586_b(hand);
        ItemStack battery = inventory.get(0);

        // Insertion needs a BatteryItem in hand and an empty slot. Only func_77979_a(1) is taken
        // from the held stack.
        if (!handItem.func_190926_b() && handItem.func_77973_b() instanceof BatteryItem && battery.func_190926_b()) {
            // Insert battery
            inventory.set(0, handItem.func_77979_a(1));
            player.func_146105_b(new StringTextComponent(TextFormatting.GREEN + "Battery inserted for charging"), true);
            func_70296_d();
            return ActionResultType.SUCCESS;
        } else if (handItem.func_190926_b() && !battery.func_190926_b()) {
            // Remove battery
            player.func_184611_a(hand, battery.func_77946_l());
            inventory.set(0, ItemStack.field_190927_a);

            BatteryItem batteryItem = (BatteryItem) battery.func_77973_b();
            int charge = batteryItem.getCurrentCharge(battery);
            int maxCapacity = batteryItem.getMaxCapacity();
            // The division is in float and the result is truncated. 45 of 60 gives 0.75, so 75%;
            // 59 of 60 gives 98.3, so 98%.
            int percent = (int)((charge / (float) maxCapacity) * 100);
            player.func_146105_b(new StringTextComponent(TextFormatting.GREEN +
                    "Battery removed - Charge: " + percent + "%"), true);
            func_70296_d();
            return ActionResultType.SUCCESS;
        }

        // Any other pairing, such as a held item with a full slot or a non-battery item in hand,
        // changes nothing.
        return ActionResultType.PASS;
    }

    public NonNullList<ItemStack> getInventory() {
        // Returns the live list, so changes made through it do not call func_70296_d.
        return inventory;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // When the key is absent, the slot keeps whatever it already holds. func_189515_b omits the
        // key for an empty slot.
        if (nbt.func_74764_b("Inventory")) {
            CompoundNBT invNBT = nbt.func_74775_l("Inventory");
            inventory.set(0, ItemStack.func_199557_a(invNBT));
        }
        // The counter is restored, so a partly counted step resumes after loading.
        chargingProgress = nbt.func_74762_e("ChargingProgress");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        // An empty slot writes no Inventory key.
        if (!inventory.get(0).func_190926_b()) {
            CompoundNBT invNBT = new CompoundNBT();
            inventory.get(0).func_77955_b(invNBT);
            nbt.func_218657_a("Inventory", invNBT);
        }
        nbt.func_74768_a("ChargingProgress", chargingProgress);
        return nbt;
    }
}
