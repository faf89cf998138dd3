// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/).
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) { this.sender = sender; }

        /** Runs the work on the main thread, which here is the caller's. */
        public void enqueueWork(Runnable work) { work.run(); }

        public ServerPlayerEntity getSender() { return sender; }

        public void setPacketHandled(boolean handled) {
        }
    }
}
