// Stand-in of Minecraft 1.16.5 (stubs/): something in a world, at a position the host sets.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public int field_70173_aa;
    public boolean field_70145_X;
    public float field_70177_z;
    public float field_70126_B;
    private double x, y, z;
    private boolean sneaking;

    public Entity(EntityType<?> type, World world) { this.field_70170_p = world; }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Eye height is a fixed 1.62 with no interpolation, whereas Minecraft uses each entity's own
     * eye height.
     */
    public Vector3d func_174824_e(float partialTicks) { return new Vector3d(x, y + 1.62, z); }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public boolean func_225608_bj_() { return sneaking; }

    public boolean func_213453_ef() { return sneaking; }

    /** Motion is not simulated. */
    public void func_213293_j(double x, double y, double z) {
    }

    public void func_70071_h_() { field_70173_aa++; }

    public boolean func_175149_v() { return false; }
}
