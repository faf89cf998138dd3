/*
 * Defines an empty message that signals a request to switch a mining helmet's light. On the
 * receiving side, it looks for the helmet in the sender's head slot first. If none is there and
 * the Curios mod is loaded, it checks the equipped curios instead. It then flips a LightOn flag on
 * the first stack found.
 */
package com.zenrizo.network;

import com.zenrizo.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.network.NetworkEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class ToggleLightPacket {

    public static void encode(ToggleLightPacket msg, PacketBuffer buf) {
        // No data to encode — this packet only signals the toggle action.
    }

    public static ToggleLightPacket decode(PacketBuffer buf) {
        return new ToggleLightPacket();
    }

    public static void handle(ToggleLightPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued instead of run inline, so the stack changes happen in the queued task
        // rather than in the packet callback.
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null) return;

            // 1. Check head slot
            ItemStack headSlot = player.func_184582_a(EquipmentSlotType.HEAD);
            if (headSlot.func_77973_b() == ModItems.MINING_HELMET.get()) {
                toggle(headSlot);
                // A helmet in the head slot takes priority, so a curio copy is left unchanged.
                return;
            }

            // 2. Check Curios slot if available
            if (ModList.get().isLoaded("curios")) {
                CuriosApi.getCuriosHelper()
                        .findEquippedCurio(ModItems.MINING_HELMET.get(), player)
                        .ifPresent(triple -> toggle(triple.getRight()));
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Flips the LightOn boolean stored on the given stack, so calling it twice restores the prior
     * value.
     */
    private static void toggle(ItemStack stack) {
        CompoundNBT nbt = stack.func_196082_o();
        boolean on = nbt.func_74767_n("LightOn");
        nbt.func_74757_a("LightOn", !on);
    }
}
