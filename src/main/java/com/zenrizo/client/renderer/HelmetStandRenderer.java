/*
 * Draws the helmet held by a helmet stand block entity by posing a shared DummyLivingEntity and
 * passing it to a living-entity renderer whose base biped parts are hidden, so only the armor and
 * headlamp layers show. The renderer and the entity are static and created lazily. The entity is
 * rebuilt when the stand's world changes and is otherwise relinked to the current stand. Each draw
 * pushes a matrix, places and turns it by the block's FACING, renders, then pops.
 */
package com.zenrizo.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.zenrizo.block.HelmetStandBlock;
import com.zenrizo.block.entity.HelmetStandBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class HelmetStandRenderer extends TileEntityRenderer<HelmetStandBlockEntity> {
    /**
     * Every stand shares this renderer. It is built on the first non-empty render because it needs
     * the client's render manager.
     */
    private static HeadOnlyRenderer RENDERER;
    private static DummyLivingEntity DUMMY_ENTITY;

    public HelmetStandRenderer(TileEntityRendererDispatcher dispatcher) { super(dispatcher); }

    @Override
    public void func_225616_a_(HelmetStandBlockEntity helmetStand, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
        ItemStack helmet = helmetStand.getHelmet();
        // Empty stands return here, before any shared object is created or touched.
        if (helmet.func_190926_b()) return;

        if (RENDERER == null) {
            EntityRendererManager renderManager = Minecraft.func_71410_x().func_175598_ae();
            RENDERER = new HeadOnlyRenderer(renderManager);
        }

        // Reuse or recreate DUMMY_ENTITY if needed
        if (DUMMY_ENTITY == null || DUMMY_ENTITY.field_70170_p != helmetStand.func_145831_w()) {
            DUMMY_ENTITY = new DummyLivingEntity(helmetStand.func_145831_w(), helmetStand);
        } else {
            DUMMY_ENTITY.setTile(helmetStand);
        }

        // Keep the animation tick count within a bounded range
        DUMMY_ENTITY.field_70173_aa = (int)(helmetStand.func_145831_w().func_82737_E() % 20000L);
        // This runs after the tick count is set and before drawing, so the zeroed pose is in place
        // for this frame.
        DUMMY_ENTITY.func_70071_h_();
        matrixStack.func_227860_a_();
        // The 0.5 offsets centre on the block in X and Z, and the -1.0 lowers the entity model by
        // one block.
        matrixStack.func_227861_a_(0.5D, -1.0D, 0.5D);
        Direction dir = helmetStand.func_195044_w().func_177229_b(HelmetStandBlock.FACING);
        // This turns by the negated angle of FACING so the helmet follows the block's orientation.
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-dir.func_185119_l()));
        matrixStack.func_227862_a_(1.0F, 1.0F, 1.0F);
        // A yaw of 0 is passed, and the head pose comes from the fields zeroed above.
        RENDERER.func_225623_a_(DUMMY_ENTITY, 0.0F, partialTicks, matrixStack, buffer, combinedLight);
        matrixStack.func_227865_b_();
    }

    /**
     * The constructor registers an armor layer, with biped models inflated by 0.5 and 1.0, and the
     * headlamp layer, then turns off all seven base-model parts.
     */
    private static class HeadOnlyRenderer extends LivingRenderer<DummyLivingEntity, BipedModel<DummyLivingEntity>> {
        public HeadOnlyRenderer(EntityRendererManager manager) {
            super(manager, new BipedModel(0), 0);
            this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel<>(0.5F), new BipedModel<>(1.0F)));
            this.func_177094_a(new MiningHelmetHeadlampLayer<>(this));
            // Hide the base model; only the layers are drawn
            this.field_77045_g.field_78115_e.field_78806_j = false;
            this.field_77045_g.field_178724_i.field_78806_j = false;
            this.field_77045_g.field_178723_h.field_78806_j = false;
            this.field_77045_g.field_178722_k.field_78806_j = false;
            this.field_77045_g.field_178721_j.field_78806_j = false;
            this.field_77045_g.field_78116_c.field_78806_j = false;
            this.field_77045_g.field_178720_f.field_78806_j = false;
        }

        @Override
        public ResourceLocation func_110775_a(DummyLivingEntity entity) { return new ResourceLocation("minecraft", "textures/entity/steve.png"); }

        @Override
        protected boolean func_177070_b(DummyLivingEntity entity) { return false; }
    }
}
