/*
 * Living entity that exists only so entity renderers can draw a helmet stand's helmet. Its HEAD
 * slot and equipment list read the linked HelmetStandBlockEntity, and writes to slots are ignored.
 * Each tick call zeroes velocity and the listed angle and counter fields, so the pose stays fixed.
 * HelmetStandRenderer keeps one shared instance and relinks it to each stand it draws.
 */
package com.zenrizo.client.renderer;

import com.zenrizo.block.entity.HelmetStandBlockEntity;

import java.util.Collections;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public class DummyLivingEntity extends LivingEntity {

    private HelmetStandBlockEntity tile;

    public DummyLivingEntity(World world, HelmetStandBlockEntity tile) {
        super(EntityType.field_200789_c, world);
        this.tile = tile;
        this.field_70145_X = true;
    }

    public void setTile(HelmetStandBlockEntity tile) {
        this.tile = tile;
        // This also moves the entity into the stand's world when the two differ, so a relinked
        // entity never keeps an old world.
        if (this.field_70170_p != tile.func_145831_w()) this.field_70170_p = tile.func_145831_w();
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        // With no linked stand, or for any other slot, the method returns the empty stack, so
        // head-slot readers get a stack rather than null.
        if (slot == EquipmentSlotType.HEAD && tile != null) return tile.getHelmet();
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {}

    /**
     * The helmet is the only equipped item; with no linked stand the list is empty.
     */
    @Override
    public Iterable<ItemStack> func_184193_aE() { return tile != null ? Collections.singleton(tile.getHelmet()) : Collections.emptyList(); }

    @Override
    public HandSide func_184591_cq() { return HandSide.RIGHT; }

    @Override
    public boolean func_175149_v() { return false; }

    /**
     * This replaces normal ticking: nothing moves or animates, and every listed field is reset to
     * zero, so repeated calls from the renderer leave the same still pose.
     */
    @Override
    public void func_70071_h_() {
        this.field_70145_X = true;
        this.func_213293_j(0.0D, 0.0D, 0.0D);
        this.field_70761_aq = 0; this.field_70759_as = 0;
        this.field_70760_ar = 0; this.field_70758_at = 0;
        this.field_70177_z = 0; this.field_70126_B = 0;
        this.field_70737_aN = 0; this.field_70738_aO = 0; this.field_70733_aJ = 0;
        this.field_70732_aI = 0; this.field_70721_aZ = 0; this.field_184619_aG = 0;
    }

    @Override
    public float func_70678_g(float partialTicks) { return 0.0F; }

    @Override
    public boolean func_70631_g_() { return false; }
}
