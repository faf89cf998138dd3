// Stand-in of Minecraft 1.16.5 (stubs/): the bytes of a packet; the mod's packets carry none.
package net.minecraft.network;

public class PacketBuffer {
}
