// Stand-in of Minecraft 1.16.5 (stubs/): the server's player.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world) { super(world); }
}
