// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.entity;

public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> field_200789_c = new EntityType<>();
}
