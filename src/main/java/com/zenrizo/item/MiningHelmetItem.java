/*
 * Head-slot armor item that stores a removable battery in its own tags: MaxBattery is the fitted
 * capacity, Battery the remaining charge and LightOn the lamp state. When player.func_213453_ef()
 * is true, a BatteryItem in the offhand that passes the charge check is swapped in, and an empty
 * offhand ejects the fitted battery. Every other use falls through to the ArmorItem behaviour.
 * extractBattery is shared with BatteryItem and turns the helmet's tags back into a battery stack
 * before zeroing them. The tooltip and durability bar read the same tags, capabilities come from
 * CuriosCompat and the model comes from MiningHelmetModel.
 */
package com.zenrizo.item;

import com.zenrizo.client.renderer.MiningHelmetModel;
import com.zenrizo.compat.curios.CuriosCompat;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class MiningHelmetItem extends ArmorItem {

  public MiningHelmetItem(Properties properties) {
    // Each helmet item gets its own MiningHelmetArmorMaterial and is bound to the HEAD slot.
    super(new MiningHelmetArmorMaterial(), EquipmentSlotType.HEAD, properties);
  }

  /**
   * A new provider is built on every call, so each stack gets its own CurioProxy while curios is
   * loaded.
   */
  @Override
  public ICapabilityProvider initCapabilities(ItemStack stack,
      @Nullable CompoundNBT nbt) {
    // Return CuriosCompat or null based on mod availability
    return CuriosCompat.initCapabilities(stack, nbt);
  }

  @Override
  public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
    return "zenrizo:textures/models/armor/mining_helmet_layer_1.png";
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  @SuppressWarnings("unchecked")
  public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack,
      EquipmentSlotType armorSlot, A _default) {
    // The unchecked cast depends on MiningHelmetModel returning a model that fits A, and the
    // supplied _default model is ignored.
    return (A) MiningHelmetModel.INSTANCE.getModelWithStack(itemStack);
  }

  @Override
  public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
    ItemStack stack = player.func_184586_b(hand);
    if (player.func_213453_ef()) {
      // Eject Battery or Swap if holding battery
      ItemStack offhand = player.func_184592_cb();
      // A battery in the offhand that fails the charge check skips the else-if below and reaches
      // the super call, so nothing is ejected.
      if (offhand.func_77973_b() instanceof BatteryItem) {
        BatteryItem newBattery = (BatteryItem) offhand.func_77973_b();
        int newCharge = newBattery.getCurrentCharge(offhand);

        // Only install a charged battery unless in creative
        if (newCharge > 0 || player.func_184812_l_()) {
          CompoundNBT nbt = stack.func_196082_o();
          int currentMax = nbt.func_74762_e("MaxBattery");

          // 1. Eject Old
          if (currentMax > 0) {
            // The old battery goes back first, otherwise extractBattery would read the incoming
            // capacity and charge.
            extractBattery(stack, player);
          }

          // 2. Install New
          int newMax = newBattery.getMaxCapacity();
          nbt.func_74768_a("MaxBattery", newMax);
          // When the charge check passed only through func_184812_l_, Battery is written as 0
          // here.
          nbt.func_74768_a("Battery", newCharge);
          nbt.func_74757_a("LightOn", true);

          if (!player.func_184812_l_()) {
            offhand.func_190918_g(1); // Consume
          }

          if (!world.field_72995_K) {
            String msg = new StringBuilder()
                .append(TextFormatting.GREEN).append("Battery Installed ")
                .append(TextFormatting.DARK_GRAY).append("(")
                .append(TextFormatting.WHITE).append(newCharge).append("/").append(newMax)
                .append(TextFormatting.DARK_GRAY).append(")")
                .toString();

            player.func_146105_b(new StringTextComponent(msg), true);
          }
          return ActionResult.func_226248_a_(stack);
        }
      }

      // Eject only (if empty hand)
      else if (offhand.func_190926_b()) {
        // Ejection needs both an empty offhand and a fitted battery; a helmet with MaxBattery 0
        // falls through to the super call.
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74762_e("MaxBattery") > 0) {
          extractBattery(stack, player);
          return ActionResult.func_226248_a_(stack);
        }
      }
    }

    return super.func_77659_a(world, player, hand);
  }

  // Newly crafted helmets come with a full Tier 1 battery
  @Override
  public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {
    // Runs only when field_72995_K is false, and it overwrites whatever MaxBattery, Battery and
    // LightOn the stack already held.
    if (!world.field_72995_K) {
      CompoundNBT nbt = stack.func_196082_o();
      nbt.func_74768_a("MaxBattery", 600);
      nbt.func_74768_a("Battery", 600);
      nbt.func_74757_a("LightOn", true);
    }
  }

  /**
   * Static so that BatteryItem can call it too. Every caller in these files checks that MaxBattery
   * is above 0 first. LightOn is left unchanged.
   */
  public static void extractBattery(ItemStack helmet, PlayerEntity player) {
    CompoundNBT nbt = helmet.func_196082_o();
    int maxBattery = nbt.func_74762_e("MaxBattery");
    int currentBattery = nbt.func_74762_e("Battery");

    // If MaxBattery is 0, default to Tier 1 (600)
    if (maxBattery == 0)
      maxBattery = 600;

    if (maxBattery > 0) {
      // A capacity of 5000 is handed back as a Tier 1 battery
      int capacity = (maxBattery == 5000) ? 600 : maxBattery;
      Item batteryItem = getBatteryItemFromCapacity(capacity);

      ItemStack batteryStack = new ItemStack(batteryItem);

      // Transfer the remaining charge to the battery item
      if (currentBattery > 0) {
        // With no charge left, the new stack gets no Charge key written at all.
        CompoundNBT batteryNbt = batteryStack.func_196082_o();
        batteryNbt.func_74768_a("Charge", currentBattery);
      }

      // The helmet is reset only after either func_70441_a or, when that returns false,
      // func_71019_a has received the stack.
      if (!player.field_71071_by.func_70441_a(batteryStack)) {
        player.func_71019_a(batteryStack, false);
      }

      // Reset Helmet
      nbt.func_74768_a("MaxBattery", 0);
      // After this ServerTickHandler finds MaxBattery present and Battery at 0, so it neither
      // refills nor drains the helmet.
      nbt.func_74768_a("Battery", 0);

      if (!player.field_70170_p.field_72995_K) {
        player.func_146105_b(
            new StringTextComponent(TextFormatting.YELLOW + "Battery Removed"), true);
      }
    }
  }

  /**
   * Tiers are chosen by upper bound: 3000 gives Tier 2, 4000 gives Tier 3, and anything above 7800
   * gives Tier 5.
   */
  private static Item getBatteryItemFromCapacity(int capacity) {
    if (capacity <= 600)
      return ModItems.BATTERY_TIER1.get();
    if (capacity <= 3000)
      return ModItems.BATTERY_TIER2.get();
    if (capacity <= 5400)
      return ModItems.BATTERY_TIER3.get();
    if (capacity <= 7800)
      return ModItems.BATTERY_TIER4.get();
    return ModItems.BATTERY_TIER5.get(); // Anything above Tier 4
  }

  @Override
  public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    CompoundNBT nbt = stack.func_196082_o();
    int battery = nbt.func_74762_e("Battery");
    int maxBattery = nbt.func_74762_e("MaxBattery");
    boolean isOn = nbt.func_74767_n("LightOn");

    // Calculate percentage
    int percent = (maxBattery > 0) ? (int) (((float) battery / (float) maxBattery) * 100) : 0;

    // Color code the energy text based on charge percentage
    TextFormatting batteryColor;
    // Percent is truncated before the thresholds, so 1 of 600 shows 0% in dark red and 300 of 600
    // shows 50% in yellow.
    if (percent > 75)
      batteryColor = TextFormatting.GREEN;
    else if (percent > 25)
      batteryColor = TextFormatting.YELLOW;
    else if (percent > 0)
      batteryColor = TextFormatting.RED;
    else
      batteryColor = TextFormatting.DARK_RED; // Dead

    // Display: "Energy: [Current] / [Max]"
    String energyStr = TextFormatting.GRAY + "Energy: " + batteryColor + battery + " / " + maxBattery
        + TextFormatting.DARK_GRAY + " (" + percent + "%)";

    tooltip.add(new StringTextComponent(energyStr));

    // Display: "Headlamp set to [ON/OFF]"
    String statusStr = TextFormatting.GRAY + "Headlamp set to "
        + (isOn ? TextFormatting.YELLOW + "ON" : TextFormatting.DARK_GRAY + "OFF");

    tooltip.add(new StringTextComponent(statusStr));

    super.func_77624_a(stack, world, tooltip, flag);
  }

  @Override
  public boolean showDurabilityBar(ItemStack stack) {
    return true;
  }

  @Override
  public double getDurabilityForDisplay(ItemStack stack) {
    CompoundNBT nbt = stack.func_196082_o();
    int battery = nbt.func_74762_e("Battery");
    int maxBattery = nbt.func_74762_e("MaxBattery");

    // With no fitted battery this returns 0.0, the same value as a fully charged battery.
    if (maxBattery <= 0)
      return 0.0;

    // A full battery returns 0.0 (full bar), an empty one 1.0 (no bar)
    double ratio = Math.max(0, Math.min(1.0, (double) battery / (double) maxBattery));
    return 1.0 - ratio;
  }

  @Override
  public int getRGBDurabilityForDisplay(ItemStack stack) {
    CompoundNBT nbt = stack.func_196082_o();
    int battery = nbt.func_74762_e("Battery");
    int maxBattery = nbt.func_74762_e("MaxBattery");

    // Only exactly 0 takes this branch, so a helmet with no fitted battery shows the same red as
    // an empty one.
    if (maxBattery == 0)
      return 0xFF0000; // Red if empty/default

    float ratio = (float) battery / (float) maxBattery;
    if (ratio > 0.75f)
      return 0x00FF00; // Green
    if (ratio > 0.25f)
      return 0xFFFF00; // Yellow
    return 0xFF0000; // Red
  }

  // Armor material for the helmet
  public static class MiningHelmetArmorMaterial implements IArmorMaterial {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
    private static final int[] DAMAGE_REDUCTION_ARRAY = new int[] { 2, 5, 6, 2 };

    @Override
    public int func_200896_a(EquipmentSlotType slot) {
      // Durability is the slot's array entry times 15, so an entry of 13 gives 195.
      return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * 15;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slot) {
      return DAMAGE_REDUCTION_ARRAY[slot.func_188454_b()]; // Armor points
    }

    @Override
    public int func_200900_a() {
      return 9; // Enchantability
    }

    @Nonnull
    @Override
    public SoundEvent func_200899_b() {
      return SoundEvents.field_187725_r;// Sound
    }

    @Nonnull
    @Override
    public Ingredient func_200898_c() {
      return Ingredient.func_199804_a(Items.field_151042_j);
    }

    @Nonnull
    @Override
    public String func_200897_d() {
      return "zenrizo:mining_helmet";
    }

    @Override
    public float func_200901_e() {
      return 0; // Toughness
    }

    @Override
    public float func_230304_f_() {
      return 0f; // Knockback Resistance
    }
  }

}
