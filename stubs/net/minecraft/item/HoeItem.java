// Stand-in of Minecraft 1.16.5 (stubs/): a tool or weapon type that racks hold.
package net.minecraft.item;

public class HoeItem extends TieredItem {
    public HoeItem(Item.Properties properties) { super(properties); }
}
