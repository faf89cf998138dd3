// Stand-in of Minecraft 1.16.5 (stubs/): one state of a block; one instance for each set of values.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        checkProperty(property);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        checkProperty(property);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.field_176227_L.getState(changed);
    }

    private void checkProperty(Property<?> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + block);
        }
    }

    public Block func_177230_c() { return block; }

    /**
     * Only this one air block counts; in Minecraft cave air and void air are air too.
     */
    public boolean func_196958_f() { return block == Blocks.field_150350_a; }

    public Material func_185904_a() { return block.properties.material; }

    public boolean func_196955_c(IWorldReader world, BlockPos pos) { return block.func_196260_a(this, world, pos); }

    /** A side is solid when the block fills its whole cube; air has no shape. */
    public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
        return !func_196958_f() && block.func_220053_a(this, world, pos, null).isFullCube();
    }

    public boolean hasTileEntity() { return block.hasTileEntity(this); }

    public int getLightValue() { return block.properties.lightLevel.applyAsInt(this); }

    @Override
    public String toString() { return block.getClass().getSimpleName() + values; }
}
