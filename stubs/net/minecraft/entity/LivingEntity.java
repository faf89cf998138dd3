// Stand-in of Minecraft 1.16.5 (stubs/): an entity with hands and armor.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    public float field_70761_aq, field_70759_as, field_70760_ar, field_70758_at;
    public float field_70733_aJ, field_70732_aI, field_70721_aZ, field_184619_aG;
    public int field_70737_aN, field_70738_aO;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) { super(type, world); }

    public abstract ItemStack func_184582_a(EquipmentSlotType slot);

    public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);

    public abstract Iterable<ItemStack> func_184193_aE();

    public abstract HandSide func_184591_cq();

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    /**
     * Ignores partialTicks, unlike Minecraft, which interpolates from the previous swing value.
     */
    public float func_70678_g(float partialTicks) { return field_70733_aJ; }

    /**
     * Always false here.
     */
    public boolean func_70631_g_() { return false; }
}
