// Stand-in of Minecraft 1.16.5 (stubs/): a living entity's renderer runs its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.LivingEntity;

public class LivingRenderer<T extends LivingEntity, M extends Model> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    private final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.field_77045_g = model;
    }

    @Override
    public M func_217764_d() { return field_77045_g; }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) { return layers.add(layer); }

    /**
     * Only the layers run, with zero limb swing, yaw and pitch; Minecraft also poses and draws the
     * model.
     */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        for (LayerRenderer<T, M> layer : layers) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0, 0, partialTicks, entity.field_70173_aa + partialTicks, 0, 0);
        }
    }

    /**
     * Always true here.
     */
    protected boolean func_177070_b(T entity) { return true; }
}
