/*
 * Defines one in-game key binding with L as its default. On each key input event it calls
 * HelmetLightHandler.toggleLight whenever func_151468_f reports true. register must run first, and
 * ClientSetup calls it during client setup; until then toggleLightKey is null and the handler does
 * nothing.
 */
package com.zenrizo.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "zenrizo", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KeyBindings {

    public static final String KEY_CATEGORY = "key.categories.zenrizo";
    public static final String KEY_TOGGLE_LIGHT = "key.zenrizo.toggle_light";

    public static KeyBinding toggleLightKey;

    public static void register() {
        toggleLightKey = new KeyBinding(
                KEY_TOGGLE_LIGHT,
                KeyConflictContext.IN_GAME,
                InputMappings.Type.KEYSYM,
                GLFW.GLFW_KEY_L, // L key
                KEY_CATEGORY
        );

        ClientRegistry.registerKeyBinding(toggleLightKey);
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        // The null check covers key events that arrive before register has run.
        if (toggleLightKey != null && toggleLightKey.func_151468_f()) {
            HelmetLightHandler.toggleLight();
        }
    }
}
