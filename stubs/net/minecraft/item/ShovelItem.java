// Stand-in of Minecraft 1.16.5 (stubs/): a tool or weapon type that racks hold.
package net.minecraft.item;

public class ShovelItem extends TieredItem {
    public ShovelItem(Item.Properties properties) { super(properties); }
}
