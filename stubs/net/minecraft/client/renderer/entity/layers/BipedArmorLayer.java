// Stand-in of Minecraft 1.16.5 (stubs/): draws worn armor with the model and texture that Forge
// asks the item for.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    private final A innerModel;
    private final A outerModel;

    public BipedArmorLayer(IEntityRenderer<T, M> renderer, A innerModel, A outerModel) {
        super(renderer);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing,
                               float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlotType slot : new EquipmentSlotType[] {EquipmentSlotType.CHEST, EquipmentSlotType.LEGS,
                EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
            ItemStack stack = entity.func_184582_a(slot);
            if (!(stack.func_77973_b() instanceof ArmorItem) || ((ArmorItem) stack.func_77973_b()).func_185083_B_() != slot) continue;
            A defaultModel = slot == EquipmentSlotType.LEGS ? innerModel : outerModel;
            // Unlike Minecraft, the model neither copies the parent's pose nor hides parts per
            // slot before drawing.
            A model = stack.func_77973_b().getArmorModel(entity, stack, slot, defaultModel);
            String texture = stack.func_77973_b().getArmorTexture(stack, entity, slot, null);
            // A null texture skips the slot here; Minecraft falls back to the material's default
            // armor texture.
            if (texture == null) continue;
            (model == null ? defaultModel : model).func_225598_a_(matrixStack,
                    buffer.getBuffer(RenderType.func_239263_a_(new ResourceLocation(texture))),
                    packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
