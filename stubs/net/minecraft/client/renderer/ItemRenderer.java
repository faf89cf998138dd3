// Stand-in of Minecraft 1.16.5 (stubs/): keeps the stacks drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay,
                               MatrixStack matrixStack, IRenderTypeBuffer buffers) {
        // Records the stack only; nothing is drawn, unlike Minecraft.
        drawn.add(stack);
    }
}
