// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): the in-game overlay being drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    private final MatrixStack matrixStack;
    private final MainWindow window;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack matrixStack, MainWindow window, ElementType type) {
        this.matrixStack = matrixStack;
        this.window = window;
        this.type = type;
    }

    public MatrixStack getMatrixStack() { return matrixStack; }

    public MainWindow getWindow() { return window; }

    public ElementType getType() { return type; }

    /**
     * ALL is the only type here; Forge's enum also names each overlay part, such as the crosshair.
     */
    public enum ElementType {
        ALL
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, MainWindow window, ElementType type) { super(matrixStack, window, type); }
    }
}
