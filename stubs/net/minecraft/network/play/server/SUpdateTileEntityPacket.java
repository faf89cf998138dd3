// Stand-in of Minecraft 1.16.5 (stubs/): a tile entity's data sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) { this.nbt = nbt; }

    public CompoundNBT func_148857_g() { return nbt; }
}
