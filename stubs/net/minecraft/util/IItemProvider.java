// Stand-in of Minecraft 1.16.5 (stubs/): anything that has an item form.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item asItem();
}
