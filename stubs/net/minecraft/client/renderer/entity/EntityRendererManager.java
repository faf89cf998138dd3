// Stand-in of Minecraft 1.16.5 (stubs/): one biped renderer by entity type, and the player
// renderers by skin.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
    private final Map<String, LivingRenderer<PlayerEntity, BipedModel<PlayerEntity>>> skinMap = new HashMap<>();

    /**
     * Only one entity type is registered, and skins map to plain biped renderers, not Minecraft's
     * player renderers.
     */
    public EntityRendererManager() {
        field_78729_o.put(EntityType.field_200789_c, new LivingRenderer<LivingEntity, BipedModel<LivingEntity>>(this, new BipedModel<>(0), 0.5F));
        skinMap.put("default", new LivingRenderer<>(this, new BipedModel<>(0), 0.5F));
        skinMap.put("slim", new LivingRenderer<>(this, new BipedModel<>(0), 0.5F));
    }

    public Map<String, LivingRenderer<PlayerEntity, BipedModel<PlayerEntity>>> getSkinMap() { return skinMap; }
}
