// Stand-in of Minecraft 1.16.5 (stubs/): a tool or weapon type that racks hold.
package net.minecraft.item;

public class TieredItem extends Item {
    public TieredItem(Item.Properties properties) { super(properties); }
}
