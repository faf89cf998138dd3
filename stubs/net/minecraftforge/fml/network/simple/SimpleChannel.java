// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): a message sent to the server is encoded, decoded and handled there.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> receivers = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        receivers.put(messageType, message -> {
            PacketBuffer buffer = new PacketBuffer();
            encoder.accept(messageType.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(NetworkRegistry.serverPlayer);
            messageConsumer.accept(decoder.apply(buffer), () -> context);
        });
    }

    /**
     * Handles the message at once on the caller's thread, with no network, unlike Forge.
     */
    public void sendToServer(Object message) { receivers.get(message.getClass()).accept(message); }
}
