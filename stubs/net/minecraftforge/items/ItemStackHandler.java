// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): a fixed number of item slots.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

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

    /** The slot count under "Size" and each filled slot under its index. */
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Size", stacks.size());
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).func_190926_b()) nbt.func_218657_a(String.valueOf(i), stacks.get(i).func_77955_b(new CompoundNBT()));
        }
        return nbt;
    }

    /** Resizes to the saved "Size", as Forge's does, then reads the stacks. */
    public void deserializeNBT(CompoundNBT nbt) {
        if (nbt.func_74764_b("Size")) stacks = NonNullList.func_191197_a(nbt.func_74762_e("Size"), ItemStack.field_190927_a);
        for (int i = 0; i < stacks.size(); i++) {
            String key = String.valueOf(i);
            stacks.set(i, nbt.func_74764_b(key) ? ItemStack.func_199557_a(nbt.func_74775_l(key)) : ItemStack.field_190927_a);
        }
    }
}
