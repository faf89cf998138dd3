// Stand-in of Minecraft 1.16.5 (stubs/): a tile entity that the world ticks.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
