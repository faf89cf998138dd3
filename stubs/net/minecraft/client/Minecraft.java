// Stand-in of Minecraft 1.16.5's client (stubs/): its player and world, and the tick, key press and
// frame that the host drives.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public PlayerEntity field_71439_g;
    public World field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public final IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }

    public EntityRendererManager func_175598_ae() { return renderManager; }

    public ItemRenderer func_175599_af() { return itemRenderer; }

    /** Host: one client tick. */
    public void runTick() {
        // Nothing runs between the two phases here, whereas Minecraft ticks its world, player and
        // screens in between.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: a key pressed in game. */
    public void pressKey(int keyCode) {
        for (KeyBinding binding : field_71474_y.keyBindings) binding.press(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** Host: one frame; the client world's tile entities through their renderers, then the overlay. */
    public void renderFrame() {
        for (TileEntity tileEntity : field_71441_e.getTileEntities()) {
            TileEntityRenderer<TileEntity> renderer = TileEntityRendererDispatcher.instance.getRenderer(tileEntity);
            // Each tile entity gets full bright light, zero partial ticks and a fresh matrix
            // stack, while Minecraft's dispatcher passes the block's light and the frame's partial
            // ticks.
            if (renderer != null) renderer.func_225616_a_(tileEntity, 0, new MatrixStack(), buffers, 0xF000F0, OverlayTexture.field_229196_a_);
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), new MainWindow(), RenderGameOverlayEvent.ElementType.ALL));
    }
}
