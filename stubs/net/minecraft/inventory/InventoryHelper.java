// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Drops the stack into the world. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (!stack.func_190926_b()) world.drops.add(stack);
    }
}
