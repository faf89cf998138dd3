// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
