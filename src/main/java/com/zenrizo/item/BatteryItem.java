/*
 * Battery item whose charge lives in the stack's Charge tag, capped at the per-instance
 * maxCapacity. Using it while a MINING_HELMET is in the HEAD slot moves its capacity and charge
 * into the helmet's MaxBattery and Battery tags. Any battery already fitted is first handed back
 * through MiningHelmetItem.extractBattery. The tooltip, bar fill and bar colour all come from
 * Charge divided by maxCapacity.
 */
package com.zenrizo.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class BatteryItem extends Item {

  private final int maxCapacity;

  public BatteryItem(Properties properties, int maxCapacity) {
    super(properties);
    this.maxCapacity = maxCapacity;
  }

  public int getMaxCapacity() {
    return maxCapacity;
  }

  public int getCurrentCharge(ItemStack stack) {
    CompoundNBT nbt = stack.func_196082_o();
    return nbt.func_74762_e("Charge");
  }

  public void setCharge(ItemStack stack, int charge) {
    CompoundNBT nbt = stack.func_196082_o();
    // Only the upper bound is applied: setCharge(stack, 700) on a 600 battery stores 600.
    nbt.func_74768_a("Charge", Math.min(charge, maxCapacity));
  }

  // Newly crafted batteries start fully charged
  @Override
  public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {
    if (!world.field_72995_K) {
      setCharge(stack, maxCapacity);
    }
  }

  // Right-click to install into the worn helmet
  @Override
  public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
    ItemStack battery = player.func_184586_b(hand);
    ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);

    // Check if we are wearing a mining helmet
    if (helmet.func_77973_b() == ModItems.MINING_HELMET.get()) {
      // Check battery charge
      int charge = getCurrentCharge(battery);
      // Charge is read before the stack is shrunk. A battery with no charge is refused unless
      // func_184812_l_ is true, and in that case the helmet tags are left untouched.
      if (charge <= 0 && !player.func_184812_l_()) {
        if (!world.field_72995_K) {
          player.func_146105_b(new StringTextComponent("Battery is empty! Charge it first."), true);
        }
        return ActionResult.func_226251_d_(battery); // Fail
      }

      // First: Eject existing battery if any (swap)
      if (helmet.func_196082_o().func_74762_e("MaxBattery") > 0) {
        // Ejection has to come before the writes below, because extractBattery reads MaxBattery
        // and Battery to build the returned battery and then zeroes them.
        MiningHelmetItem.extractBattery(helmet, player);
      }

      // Second: Install this new battery
      CompoundNBT helmetNBT = helmet.func_196082_o();
      // Only the HEAD armor slot is checked. For example, a Tier 2 item holding 1200 sets
      // MaxBattery 3000 and Battery 1200.
      helmetNBT.func_74768_a("MaxBattery", this.maxCapacity);
      helmetNBT.func_74768_a("Battery", charge); // Use current charge of this battery
      helmetNBT.func_74757_a("LightOn", true); // Turn the light on

      // Consume the battery from hand
      if (!player.func_184812_l_()) {
        battery.func_190918_g(1);
      }

      if (!world.field_72995_K) {
        player.func_146105_b(
            new StringTextComponent("Battery installed! Charge: " + charge + "/" + this.maxCapacity), true);
      }

      return ActionResult.func_226248_a_(battery);
    }

    if (!world.field_72995_K) {
      player.func_146105_b(new StringTextComponent("Equip a Mining Helmet first!"), true);
    }
    return ActionResult.func_226250_c_(battery);
  }

  @Override
  public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    int charge = getCurrentCharge(stack);
    // Truncated after scaling: 450 of 600 gives 75, which is not above 75, so the text is yellow.
    int percent = (int) (((float) charge / (float) maxCapacity) * 100);

    TextFormatting color;
    if (percent > 75)
      color = TextFormatting.GREEN;
    else if (percent > 25)
      color = TextFormatting.YELLOW;
    else
      color = TextFormatting.RED;

    String energyStr = TextFormatting.GRAY + "Energy: " + color + charge + " / " + maxCapacity
        + TextFormatting.DARK_GRAY + " (" + percent + "%)";
    tooltip.add(new StringTextComponent(energyStr));

    String tierStr = TextFormatting.YELLOW + getTierName();
    tooltip.add(new StringTextComponent(tierStr));

    super.func_77624_a(stack, world, tooltip, flag);
  }

  private String getTierName() {
    // Only exact capacities map to a name, so any other maxCapacity, such as 4000, shows Unknown.
    if (maxCapacity == 600)
      return "Tier 1";
    if (maxCapacity == 3000)
      return "Tier 2";
    if (maxCapacity == 5400)
      return "Tier 3";
    if (maxCapacity == 7800)
      return "Tier 4";
    if (maxCapacity == 10200)
      return "Tier 5";
    return "Unknown";
  }

  // Durability Bar Logic for Battery
  @Override
  public boolean showDurabilityBar(ItemStack stack) {
    return true;
  }

  @Override
  public double getDurabilityForDisplay(ItemStack stack) {
    int charge = getCurrentCharge(stack);
    // The bar value is one minus the clamped ratio: 150 of 600 gives a ratio of 0.25 and returns
    // 0.75.
    double ratio = Math.max(0, Math.min(1.0, (double) charge / (double) maxCapacity));
    return 1.0 - ratio;
  }

  @Override
  public int getRGBDurabilityForDisplay(ItemStack stack) {
    int charge = getCurrentCharge(stack);
    float ratio = (float) charge / (float) maxCapacity;
    // Same thresholds as the tooltip but on the untruncated ratio, so exactly 0.25 falls to red.
    if (ratio > 0.75f)
      return 0x00FF00; // Green
    if (ratio > 0.25f)
      return 0xFFFF00; // Yellow
    return 0xFF0000; // Red
  }
}
