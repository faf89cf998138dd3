// Stand-in of Minecraft 1.16.5 (stubs/): a connection.
package net.minecraft.network;

public class NetworkManager {
}
