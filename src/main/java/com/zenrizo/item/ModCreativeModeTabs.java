/*
 * Defines the "zenrizo" item group, whose icon is a wooden floor rack; every item in ModItems is
 * placed in it.
 */
package com.zenrizo.item;

import com.zenrizo.block.ModBlocks;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModCreativeModeTabs {

  public static final ItemGroup RACK_TAB = new ItemGroup("zenrizo") {
    @Override
    public ItemStack func_78016_d() {
      return new ItemStack(ModBlocks.WOODEN_FLOOR_RACK.get());
    }
  };
}
