/*
 * Runs once on the client during setup. It binds renderers for the helmet stand and rack block
 * entities, registers the key bindings, and attaches a headlamp layer to entity and player
 * renderers. The layer step is deferred with enqueueWork instead of running directly inside the
 * event handler.
 */
package com.zenrizo.client;

import com.zenrizo.block.entity.ModBlockEntities;
import com.zenrizo.client.renderer.HelmetStandRenderer;
import com.zenrizo.client.renderer.MiningHelmetHeadlampLayer;
import com.zenrizo.client.renderer.RackRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "zenrizo", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Bind the TileEntityRenderers
        ClientRegistry.bindTileEntityRenderer(ModBlockEntities.HELMET_STAND.get(), HelmetStandRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModBlockEntities.RACK_BLOCK_ENTITY.get(), RackRenderer::new);

        // Register keybindings
        KeyBindings.register();

        // Add helmet headlamp layer to biped entity renderers and all player renderers
        event.enqueueWork(() -> {
            Minecraft mc = Minecraft.func_71410_x();
            // Walks every registered entity renderer. The instanceof check comes before the cast,
            // so non-living renderers are skipped without error.
            mc.func_175598_ae().field_78729_o.values().forEach(renderer -> {
                if (renderer instanceof LivingRenderer) {
                    LivingRenderer<?, ?> living = (LivingRenderer<?, ?>) renderer;
                    // Only add to renderers with a biped model
                    if (living.func_217764_d() instanceof BipedModel) {
                        addHeadlampLayer(living);
                    }
                }
            });
            // Player renderers come from the separate skin map and get the layer with no model
            // check.
            mc.func_175598_ae().getSkinMap().values().forEach(ClientSetup::addHeadlampLayer);
        });
    }

    /**
     * The raw LivingRenderer parameter lets the wildcard-typed renderers from both maps share one
     * helper. Each call adds a new layer instance.
     */
    private static void addHeadlampLayer(LivingRenderer renderer) {
        renderer.func_177094_a(new MiningHelmetHeadlampLayer<>(renderer));
    }
}
