/*
 * Gives an item stack Curios support when the curios mod is loaded, and returns null otherwise.
 * The CurioProxy it builds for each call answers capability requests through
 * CuriosCapability.ITEM.orEmpty, so only that capability resolves, to the proxy itself. Its
 * canEquip accepts every slot identifier and entity.
 */
package com.zenrizo.compat.curios;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModList;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class CuriosCompat {

  public static ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
    if (ModList.get().isLoaded("curios")) {
      return new CurioProxy(stack);
    }
    
    return null;
  }

  private static class CurioProxy implements ICurio, ICapabilityProvider {

    private final ItemStack stack;
    /**
     * Built once per proxy, and the supplier returns this same proxy, so every matching request
     * receives the same ICurio instance.
     */
    private final LazyOptional<ICurio> curioOptional = LazyOptional.of(() -> this);

    public CurioProxy(ItemStack stack) {
      this.stack = stack;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
      // Forward the capability request to the curio capability
      return CuriosCapability.ITEM.orEmpty(cap, curioOptional);
    }

    @Override
    public boolean canEquip(String identifier, LivingEntity livingEntity) {
      // Allow the item to be equipped in any curio slot
      return true;
    }
  }
}
