package com.zenrizo.handler;

import com.zenrizo.item.ModItems;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "zenrizo")
public class ServerTickHandler {

    private static final int DRAIN_INTERVAL_TICKS = 10;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only one phase is handled, so each player tick drains at most once.
        if (event.phase != TickEvent.Phase.END) return;
        // The cast below only holds on the server side, so the other side must return here.
        if (event.player.field_70170_p.field_72995_K) return;

        ServerPlayerEntity player = (ServerPlayerEntity) event.player;

        // Drains on one tick in ten. A 600 battery lasts 6000 ticks, and a 10200 battery lasts
        // 102000.
        if (player.field_70173_aa % DRAIN_INTERVAL_TICKS != 0) {
            return;
        }

        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);

        // The curio slot is only searched when the head slot lacks the helmet, so only one helmet
        // drains per tick.
        if (helmet.func_77973_b() == ModItems.MINING_HELMET.get()) {
            handleBatteryDrain(helmet, player);
        }
        else if (ModList.get().isLoaded("curios")) {
            // Also drain a helmet worn in a curio slot
            CuriosApi.getCuriosHelper()
                    .findEquippedCurio(ModItems.MINING_HELMET.get(), player)
                    .ifPresent(stack -> handleBatteryDrain(stack.getRight(), player));
        }
    }

    /**
     * Missing LightOn defaults to on. A missing MaxBattery becomes 600, but Battery is filled to
     * 600 only when its key is absent. A helmet whose battery was ejected keeps MaxBattery 0, so a
     * later ejection has nothing to hand back.
     */
    private static void handleBatteryDrain(ItemStack helmet, ServerPlayerEntity player) {
        CompoundNBT nbt = helmet.func_196082_o();

        if (!nbt.func_74764_b("LightOn")) {
            nbt.func_74757_a("LightOn", true);
        }

        boolean isOn = nbt.func_74767_n("LightOn");
        int battery = nbt.func_74762_e("Battery");

        if (!nbt.func_74764_b("MaxBattery")) {
            nbt.func_74768_a("MaxBattery", 600);
            if (!nbt.func_74764_b("Battery")) {
                nbt.func_74768_a("Battery", 600);
                battery = 600;
            }
        }

        // Battery never goes below 0, because draining stops once it reaches 0.
        if (isOn && battery > 0 && !player.func_184812_l_()) {
            nbt.func_74768_a("Battery", battery - 1);
        }
    }
}
