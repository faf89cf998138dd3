// Stand-in of Minecraft 1.16.5 (stubs/): what a block is made of.
package net.minecraft.block.material;

/**
 * Keeps only replaceability; Minecraft's materials also hold solidity and flammability.
 */
public final class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151575_d = new Material(false);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151573_f = new Material(false);
    public static final Material field_151586_h = new Material(true);

    private final boolean replaceable;

    private Material(boolean replaceable) { this.replaceable = replaceable; }

    public boolean func_76222_j() { return replaceable; }
}
