// Stand-in of Minecraft 1.16.5 (stubs/): a value with a saved name.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
