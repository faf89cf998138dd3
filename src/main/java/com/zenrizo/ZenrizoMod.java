package com.zenrizo;

import com.zenrizo.block.ModBlocks;
import com.zenrizo.block.entity.ModBlockEntities;
import com.zenrizo.item.ModItems;
import com.zenrizo.network.PacketHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by Forge. The event subscribers register themselves through
 * their annotations.
 */
@Mod("zenrizo")
public class ZenrizoMod {

    public ZenrizoMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        PacketHandler.register();
    }
}
