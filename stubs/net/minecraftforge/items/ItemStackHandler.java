// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): a fixed number of item slots.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public int getSlotLimit(int slot) { return 64; }

    protected void onContentsChanged(int slot) {
    }

    /** Each filled slot under its index. */
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).func_190926_b()) nbt.func_218657_a(String.valueOf(i), stacks.get(i).func_77955_b(new CompoundNBT()));
        }
        return nbt;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        for (int i = 0; i < stacks.size(); i++) {
            String key = String.valueOf(i);
            stacks.set(i, nbt.func_74764_b(key) ? ItemStack.func_199557_a(nbt.func_74775_l(key)) : ItemStack.field_190927_a);
        }
    }
}
