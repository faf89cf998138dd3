// Stand-in of Minecraft 1.16.5 (stubs/): a rotation; rendering is not rebuilt.
package net.minecraft.util.math.vector;

public class Quaternion {
}
