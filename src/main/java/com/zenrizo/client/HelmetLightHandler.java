/*
 * Gives the mining helmet a moving light. On each client tick it checks the worn helmet's tag.
 * When the light should shine, it places a light block in an open spot at or next to the player's
 * eye and removes the previous one whenever the spot moves. lastLightPos and hasPlacedLight track
 * the single block this class placed, so removal clears only that block. toggleLight sends a
 * ToggleLightPacket to the server and shows a message naming the opposite of the current LightOn
 * state.
 */
package com.zenrizo.client;

import com.zenrizo.block.ModBlocks;
import com.zenrizo.item.ModItems;
import com.zenrizo.network.PacketHandler;
import com.zenrizo.network.ToggleLightPacket;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "zenrizo", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HelmetLightHandler {

    /**
     * These are set together when a light is placed and cleared together when it is removed, so
     * after a removal lastLightPos is null.
     */
    private static BlockPos lastLightPos = null;
    private static boolean hasPlacedLight = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        PlayerEntity player = mc.field_71439_g;
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);

        if (helmet.func_77973_b() != ModItems.MINING_HELMET.get()) {
            removeLastLight(mc.field_71441_e);
            return;
        }

        CompoundNBT nbt = helmet.func_196082_o();
        if (!nbt.func_74764_b("LightOn")) {
            // A helmet with no LightOn entry gets one set to true, so it counts as on.
            nbt.func_74757_a("LightOn", true);
        }

        boolean isOn = nbt.func_74767_n("LightOn");
        int battery = nbt.func_74762_e("Battery");
        boolean hasBattery = nbt.func_74764_b("MaxBattery");
        // A missing MaxBattery means no battery limit, so the light stays on whatever the charge.
        // An ejected battery leaves MaxBattery 0, which lights only for a creative player.
        boolean shouldLight = isOn && (battery > 0 || player.func_184812_l_() || !hasBattery);

        if (shouldLight) {
            updateHelmetLight(player, mc.field_71441_e);
        } else {
            removeLastLight(mc.field_71441_e);
        }
    }

    private static void updateHelmetLight(PlayerEntity player, World level) {
        // Block at the player's eye position
        BlockPos eyePos = new BlockPos(player.func_174824_e(1.0F));

        // Find best light position
        BlockPos lightPos = findStableLightPos(level, eyePos);

        // Only update if position changed
        if (!lightPos.equals(lastLightPos)) {
            // Remove old light
            removeLastLight(level);

            // Place new light
            if (canPlaceLight(level, lightPos)) {
                level.func_180501_a(lightPos, ModBlocks.LIGHT.get().func_176223_P(), 2);
                lastLightPos = lightPos;
                hasPlacedLight = true;
            }
        }
    }

    /**
     * Tries the eye block, then the one above, then the one below. If none can take a light it
     * returns eyePos anyway, and updateHelmetLight then places nothing.
     */
    private static BlockPos findStableLightPos(World level, BlockPos eyePos) {
        // Try eye level first
        if (canPlaceLight(level, eyePos)) return eyePos;

        // Try one block above
        BlockPos above = eyePos.func_177984_a();
        if (canPlaceLight(level, above)) return above;

        // Try one block below as last resort
        BlockPos below = eyePos.func_177977_b();
        if (canPlaceLight(level, below)) return below;

        // Fallback to eye level even if blocked
        return eyePos;
    }

    private static void removeLastLight(World level) {
        if (hasPlacedLight && lastLightPos != null) {
            // Clears the block only if it is still this mod's light, so a block placed there since
            // is left alone. The recorded position is forgotten either way.
            if (level.field_72995_K && level.func_180495_p(lastLightPos).func_177230_c() == ModBlocks.LIGHT.get()) {
                level.func_180501_a(lastLightPos, Blocks.field_150350_a.func_176223_P(), 2);
            }
            hasPlacedLight = false;
            lastLightPos = null;
        }
    }

    private static boolean canPlaceLight(World level, BlockPos pos) {
        if (!level.field_72995_K) return false;
        BlockState state = level.func_180495_p(pos);
        // An existing light block also qualifies. This matters because findStableLightPos runs
        // before the old block is removed, and it must still pick the spot where the current light
        // stands.
        return state.func_196958_f() || state.func_177230_c() == ModBlocks.LIGHT.get();
    }

    // Toggle light on/off using packet system
    public static void toggleLight() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        ItemStack helmet = mc.field_71439_g.func_184582_a(EquipmentSlotType.HEAD);
        // Found as the packet's handler finds it: the head slot, else the first mining helmet curio.
        if (helmet.func_77973_b() != ModItems.MINING_HELMET.get() && ModList.get().isLoaded("curios")) {
            helmet = CuriosApi.getCuriosHelper().findEquippedCurio(ModItems.MINING_HELMET.get(), mc.field_71439_g)
                    .map(triple -> triple.getRight()).orElse(helmet);
        }
        if (helmet.func_77973_b() == ModItems.MINING_HELMET.get()) {
            CompoundNBT nbt = helmet.func_196082_o();
            // isOn is read before the packet goes out, so the message names the opposite of the
            // current state as the expected result.
            boolean isOn = nbt.func_74767_n("LightOn");

            // Send packet to server
            PacketHandler.INSTANCE.sendToServer(new ToggleLightPacket());

            // Show client message
            String msg = TextFormatting.YELLOW + "Headlamp set to " + (isOn ? TextFormatting.GRAY + "OFF" : TextFormatting.GREEN + "ON");
            mc.field_71439_g.func_146105_b(new StringTextComponent(msg), true);
        }
    }
}
