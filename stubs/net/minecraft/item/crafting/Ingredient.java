// Stand-in of Minecraft 1.16.5 (stubs/): a test for recipe and repair items.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    private final List<IItemProvider> items;

    private Ingredient(List<IItemProvider> items) { this.items = items; }

    public static Ingredient func_199804_a(IItemProvider... items) { return new Ingredient(Arrays.asList(items)); }

    @Override
    public boolean test(ItemStack stack) {
        Item item = stack.func_77973_b();
        // With no items this gives false for every stack, while Minecraft's empty ingredient
        // matches an empty stack.
        return items.stream().anyMatch(provider -> provider.asItem() == item);
    }
}
