// Stand-in of Minecraft 1.16.5 (stubs/): a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
    public ItemGroup(String label) {
    }

    public abstract ItemStack func_78016_d();
}
