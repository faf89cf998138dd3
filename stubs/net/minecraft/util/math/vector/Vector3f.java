// Stand-in of Minecraft 1.16.5 (stubs/): a rotation axis; rendering is not rebuilt.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229181_d_ = new Vector3f();
    public static final Vector3f field_229183_f_ = new Vector3f();

    public Quaternion func_229187_a_(float degrees) { return new Quaternion(); }
}
