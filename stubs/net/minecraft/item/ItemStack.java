// Stand-in of Minecraft 1.16.5 (stubs/): a count of an item with its tag; Forge builds its
// capabilities from item.initCapabilities.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count = 1;
    private CompoundNBT tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(IItemProvider provider) {
        this.item = provider == null ? null : provider.asItem();
        this.capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public boolean func_190926_b() { return item == null || count <= 0; }

    /**
     * Gives null for an empty stack, unlike Minecraft, which gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public void func_190918_g(int amount) { count -= amount; }

    /** Takes up to amount items off this stack into a new stack. */
    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        if (func_190926_b()) return split;
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    /**
     * Throws NullPointerException on the empty stack, whose item is null, while Minecraft answers
     * with the air item's limit.
     */
    public int getMaxStackSize() { return item.getMaxStackSize(); }

    @Nullable
    public CompoundNBT getTag() { return tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        // Writes Count as an int and read back as one, while Minecraft saves the count as a byte.
        nbt.func_74768_a("Count", count);
        if (tag != null) nbt.func_218657_a("tag", tag.copy());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.getString("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item);
        stack.count = nbt.func_74762_e("Count");
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").copy();
        return stack;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }

    @Override
    public String toString() { return count + " " + item; }
}
