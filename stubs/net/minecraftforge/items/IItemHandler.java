// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
