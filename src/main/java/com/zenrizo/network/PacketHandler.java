/*
 * Creates the mod's network channel and registers the light-toggle message on it, wiring
 * ToggleLightPacket's static encode, decode and handle methods into it.
 */
package com.zenrizo.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both sides accept a connection only when the remote side reports the same version string, so
     * changing it blocks connections between mismatched versions.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("zenrizo", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private static int packetId = 0;

    /**
     * The ID comes from the counter and is then incremented, so registering more messages gives
     * them consecutive IDs from 0.
     */
    public static void register() {
        INSTANCE.registerMessage(
                packetId++,
                ToggleLightPacket.class,
                ToggleLightPacket::encode,
                ToggleLightPacket::decode,
                ToggleLightPacket::handle
        );
    }
}
