/*
 * Draws a battery gauge in the lower-right corner while the local player wears the mining helmet
 * in the head slot. The post-render handler filters on element type, the player and an options
 * flag. It then hands the helmet and the scaled screen size to renderBatteryHUD, which reads the
 * charge and light state from the helmet's tag and draws a frame, a colored bar, a percentage
 * label and a blinking warning.
 */
package com.zenrizo.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.zenrizo.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenrizo", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HelmetHudOverlay {

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        // Only the ALL element passes, so the gauge is drawn once and not after every element
        // type.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71474_y.field_74319_N) return;

        PlayerEntity player = mc.field_71439_g;
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
        if (helmet.func_77973_b() != ModItems.MINING_HELMET.get()) return;

        // Render battery indicator
        MatrixStack matrixStack = event.getMatrixStack();
        int screenWidth = event.getWindow().func_198107_o();
        int screenHeight = event.getWindow().func_198087_p();

        renderBatteryHUD(matrixStack, helmet, screenWidth, screenHeight);
    }

    private static void renderBatteryHUD(MatrixStack matrixStack, ItemStack helmet, int screenWidth, int screenHeight) {
        CompoundNBT nbt = helmet.func_196082_o();
        int battery = nbt.func_74762_e("Battery");
        int maxBattery = nbt.func_74762_e("MaxBattery");
        boolean isOn = nbt.func_74767_n("LightOn");

        // A tag with no MaxBattery reads as 0. Treating that as 5000 keeps the divisions below
        // away from zero. For example, Battery 1250 of 5000 gives a percent of 25.
        if (maxBattery == 0) maxBattery = 5000;
        int percent = (int)((battery / (float)maxBattery) * 100);

        int width = 70;
        int height = 8;
        // The gauge sits 10 pixels from the right edge and 35 above the bottom. On a 320 by 240
        // screen, that puts it at x=240, y=205.
        int x = screenWidth - width - 10;
        int y = screenHeight - 35;

        // Enable blending for transparency
        RenderSystem.enableBlend();

        // Draw background (always visible)
        AbstractGui.func_238467_a_(matrixStack, x - 2, y - 2, x + width + 2, y + height + 2, 0x80000000);
        AbstractGui.func_238467_a_(matrixStack, x, y, x + width, y + height, 0xFF3F3F3F);

        // Battery bar color based on percentage
        int barWidth = (int)((battery / (float)maxBattery) * (width - 2));
        // The bar fills width-2 = 68 pixels at full charge, so 1250/5000 gives 17. The thresholds
        // are strict: exactly 75% shows yellow-green and exactly 10% shows red.
        int color;
        if (percent > 75) {
            color = 0xFF00FF00; // Green
        } else if (percent > 50) {
            color = 0xFF7FFF00; // Yellow-green
        } else if (percent > 25) {
            color = 0xFFFFFF00; // Yellow
        } else if (percent > 10) {
            color = 0xFFFF7F00; // Orange
        } else {
            color = 0xFFFF0000; // Red
        }

        // Draw battery bar
        if (barWidth > 0) {
            // A zero-width bar is skipped, leaving only the dark inner rectangle.
            AbstractGui.func_238467_a_(matrixStack, x + 1, y + 1, x + 1 + barWidth, y + height - 1, color);
        }

        // Draw percentage text
        String text = percent + "%" + (!isOn ? " [OFF]" : "");
        Minecraft mc = Minecraft.func_71410_x();

        // The push and its matching pop confine the translate and scale to this label.
        matrixStack.func_227860_a_();

        // Scale down the text to fit better
        float textScale = 0.75f;
        // Centers the scaled text: it is shifted left by half its scaled width from the gauge's
        // middle, and raised 4*0.75 = 3 pixels above the vertical middle.
        matrixStack.func_227861_a_(x + width / 2f - mc.field_71466_p.func_78256_a(text) * textScale / 2f, y + height / 2f - 4 * textScale, 0);
        matrixStack.func_227862_a_(textScale, textScale, textScale);
        mc.field_71466_p.func_238421_b_(matrixStack, text, 0, 0, 0xFFFFFFFF);

        matrixStack.func_227865_b_();

        // Draw low battery warning
        if (percent <= 10 && System.currentTimeMillis() % 1000 < 500) {
            // Blinks by wall-clock time. At or below 10%, it shows during the first 500 ms of each
            // second, drawn 10 pixels above the gauge.
            String warning = "LOW!";
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(x + width / 2f - mc.field_71466_p.func_78256_a(warning) * textScale / 2f, y - 10, 0);
            matrixStack.func_227862_a_(textScale, textScale, textScale);
            mc.field_71466_p.func_238421_b_(matrixStack, warning, 0, 0, 0xFFFF0000);
            matrixStack.func_227865_b_();
        }

        RenderSystem.disableBlend();
    }
}
