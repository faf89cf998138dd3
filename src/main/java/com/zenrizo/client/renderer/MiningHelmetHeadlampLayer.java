/*
 * Entity render layer that adds a separate headlamp (frame, reflector and lens) to a biped's head
 * whenever the HEAD slot holds the mining helmet item. It copies the parent model's head pose onto
 * its own head part and reads the helmet's tag to pick a lit or an unlit texture. It then draws
 * the frame and the lens with buffers and light values that depend on that choice. A
 * DummyLivingEntity, as used on the helmet stand, always gets the unlit lamp.
 */
package com.zenrizo.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.zenrizo.item.ModItems;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class MiningHelmetHeadlampLayer<T extends LivingEntity, M extends BipedModel<T>>
        extends LayerRenderer<T, M> {

    /**
     * The lit and unlit textures are drawn by the same HeadlampModel, so they share one UV layout.
     */
    private static final ResourceLocation HEADLAMP_ON = new ResourceLocation(
            "zenrizo", "textures/models/armor/mining_helmet_headlamp.png");
    private static final ResourceLocation HEADLAMP_OFF = new ResourceLocation(
            "zenrizo", "textures/models/armor/mining_helmet_headlamp_off.png");

    /**
     * Each layer instance has one model, and its head part is re-posed from the parent model on
     * every render.
     */
    private final HeadlampModel headlampModel = new HeadlampModel();

    public MiningHelmetHeadlampLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer bufferSource, int combinedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack helmet = entity.func_184582_a(EquipmentSlotType.HEAD);
        // Any other head item, including an empty stack, draws nothing.
        if (helmet.func_77973_b() != ModItems.MINING_HELMET.get()) return;

        M parentModel = this.func_215332_c();
        // This copies the parent head's pose so the lamp follows head turns.
        headlampModel.head.func_217177_a(parentModel.field_78116_c);

        CompoundNBT nbt = helmet.func_196082_o();
        // When LightOn is absent, isOn is true without reading the key; otherwise the stored flag
        // decides.
        boolean isOn = !nbt.func_74764_b("LightOn") || nbt.func_74767_n("LightOn");
        int battery = nbt.func_74762_e("Battery");
        // Helmets without a MaxBattery key glow whenever on. With MaxBattery 0 or 100, Battery 0,
        // LightOn absent and a non-creative wearer, the off texture is used.
        boolean hasBattery = nbt.func_74764_b("MaxBattery");
        boolean isCreative = entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_();
        boolean isOnHelmetStand = entity instanceof DummyLivingEntity;

        // Example: a worn helmet with LightOn absent, MaxBattery 100 and Battery 40 glows; the
        // same helmet on a stand does not, because isOnHelmetStand forces false before the battery
        // is checked.
        boolean shouldGlow = !isOnHelmetStand && isOn && (battery > 0 || isCreative || !hasBattery);
        ResourceLocation texture = shouldGlow ? HEADLAMP_ON : HEADLAMP_OFF;

        matrixStack.func_227860_a_();
        // This applies the copied head transform so the part coordinates, given relative to the
        // head, land on the wearer's head.
        headlampModel.head.func_228307_a_(matrixStack);

        // Both branches draw the frame and reflector with the world light. They differ only in the
        // light value and buffer used for the lens.
        if (shouldGlow) {
            // On: frame with normal lighting
            IVertexBuilder buffer = bufferSource.getBuffer(RenderType.func_239263_a_(texture));
            headlampModel.renderFrame(matrixStack, buffer, combinedLight, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
            // Set full brightness for lens
            headlampModel.renderLens(matrixStack, buffer, 0xF000F0, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        } else {
            // Off: frame solid, lens transparent
            IVertexBuilder solidBuffer = bufferSource.getBuffer(RenderType.func_239263_a_(texture));
            headlampModel.renderFrame(matrixStack, solidBuffer, combinedLight, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
            // The unlit lens goes to a second buffer of a different render type from the frame and
            // takes world light rather than full brightness.
            IVertexBuilder transBuffer = bufferSource.getBuffer(RenderType.func_228642_d_(texture));
            headlampModel.renderLens(matrixStack, transBuffer, combinedLight, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        }
        // This pops the push made before the head transform, so later layers see the matrix
        // unchanged.
        matrixStack.func_227865_b_();
    }

    // Custom model for the headlamp (frame, reflector and lens), 64x64 texture
    private static class HeadlampModel extends Model {
        /**
         * head is an empty pivot at the origin that parents the other three parts; the layer
         * copies the biped head pose onto it.
         */
        private final ModelRenderer head;
        private final ModelRenderer frame;
        private final ModelRenderer lens;
        private final ModelRenderer reflector;

        public HeadlampModel() {
            // This render-type factory is given to the base Model; the layer above asks the buffer
            // source for its render types directly.
            super(RenderType::func_228642_d_);
            // UV origins (0,18), (16,20) and (12,20) below index into this 64 by 64 texture.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);

            // Frame
            frame = new ModelRenderer(this, 0, 18);
            // The frame is a 4x4x1 box spanning Z -6 to -5 and Y -8.49 to -4.49.
            frame.func_228301_a_(-2.0F, -8.49F, -6.0F, 4.0F, 4.0F, 1.0F, 0.0F);
            head.func_78792_a(frame);

            // Reflector (behind lens)
            reflector = new ModelRenderer(this, 16, 20);
            // The reflector is a zero-depth 4x4 plane at Z -5.2, inside the frame's depth, so the
            // frame's front face at -6 sits ahead of it.
            reflector.func_228301_a_(-2.0F, -8.49F, -5.2F, 4.0F, 4.0F, 0.0F, 0.0F);
            head.func_78792_a(reflector);

            // Lens (flat face)
            lens = new ModelRenderer(this, 12, 20);
            // The lens is a 2x2 plane at Z -6.02, just in front of the frame face at -6, so the
            // frame does not cover it. Its Y span of -7.5 to -5.5 centres it on the frame's -6.49
            // midpoint.
            lens.func_228301_a_(-1.0F, -7.5F, -6.02F, 2.0F, 2.0F, 0.0F, 0.0F);
            head.func_78792_a(lens);
        }

        /**
         * The frame and reflector always share one buffer and one light value.
         */
        public void renderFrame(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            frame.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            reflector.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The lens is drawn separately so callers can give it its own buffer and light.
         */
        public void renderLens(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            lens.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        // Renders the whole headlamp with a single buffer and light value
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Unlike the layer, which applies the head transform itself, this path applies it
            // inside its own push and pop and draws every part with one buffer and one light
            // value.
            matrixStack.func_227860_a_();
            head.func_228307_a_(matrixStack);
            renderFrame(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            renderLens(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            matrixStack.func_227865_b_();
        }
    }
}
