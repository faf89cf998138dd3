// Stand-in of Minecraft 1.16.5 (stubs/): a value that a CompoundNBT holds.
package net.minecraft.nbt;

public interface INBT {
}
