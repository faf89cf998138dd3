// Stand-in of Minecraft 1.16.5 (stubs/): keeps the strings drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Six per character here, not per-glyph widths.
     */
    public int func_78256_a(String text) { return text.length() * 6; }

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        drawn.add(text);
        return 0;
    }
}
