// Stand-in of Minecraft 1.16.5 (stubs/): the base of blocks and the settings they are built from.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;

public abstract class AbstractBlock {
    protected final Properties properties;

    public AbstractBlock(Properties properties) { this.properties = properties; }

    public static class Properties {
        final Material material;
        ToIntFunction<BlockState> lightLevel = state -> 0;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        public Properties func_200943_b(float hardnessAndResistance) { return this; }

        public Properties func_226896_b_() { return this; }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        /** Block drops come from loot tables, which the stand-in does not have. */
        public Properties func_222380_e() { return this; }

        public Properties func_200942_a() { return this; }
    }
}
