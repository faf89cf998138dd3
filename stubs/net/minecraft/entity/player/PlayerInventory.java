// Stand-in of Minecraft 1.16.5 (stubs/): a player's 36 slots (the first is the held one), armor and
// off hand.
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> mainInventory = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> armorInventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);

    /** Tops up matching stacks, then fills empty slots; false when some of the stack is left. */
    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack slot : mainInventory) {
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && Objects.equals(slot.getTag(), stack.getTag())) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            if (mainInventory.get(i).func_190926_b()) {
                mainInventory.set(i, stack.func_77946_l());
                stack.setCount(0);
            }
        }
        return stack.func_190926_b();
    }
}
