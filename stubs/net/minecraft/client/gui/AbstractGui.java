// Stand-in of Minecraft 1.16.5 (stubs/): keeps the rectangles filled.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
    /** Host: every rectangle filled, as {x1, y1, x2, y2, color}. */
    public static final List<int[]> filled = new ArrayList<>();

    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
        filled.add(new int[] {x1, y1, x2, y2, color});
    }
}
