/*
 * Biped model, inflated by 0.5 with a 64 by 64 texture, that attaches a helmet dome, a lamp box
 * and a lamp mount to the biped head and sets the five other listed parts invisible. One shared
 * INSTANCE is built when the class loads. getModelWithStack returns that same model whatever stack
 * it gets, and the render override only forwards to the biped render.
 */
package com.zenrizo.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class MiningHelmetModel extends BipedModel<LivingEntity> {
    public static final MiningHelmetModel INSTANCE = new MiningHelmetModel();

    private final ModelRenderer helmetMain;
    private final ModelRenderer lamp;
    private final ModelRenderer lampMount;

    public MiningHelmetModel() {
        super(0.5F);
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // Helmet dome
        helmetMain = new ModelRenderer(this);
        helmetMain.func_78793_a(0.0F, 0.0F, 0.0F);
        // As children of the head part, these boxes turn with the head.
        this.field_78116_c.func_78792_a(helmetMain);
        // The dome is a 9-unit cube spanning -4.5 to 4.5 on X and Z and -9 to 0 on Y, with UV
        // origin (0,0).
        helmetMain.func_78784_a(0, 0).func_228303_a_(-4.5F, -9.0F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

        // Headlamp
        lamp = new ModelRenderer(this);
        lamp.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78116_c.func_78792_a(lamp);
        // The lamp is a 3x3x1 box at Z -5.5 to -4.5, just in front of the dome's front face at
        // -4.5, spanning Y -6.5 to -3.5.
        lamp.func_78784_a(0, 18).func_228303_a_(-1.5F, -6.5F, -5.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);

        // Lamp mount
        lampMount = new ModelRenderer(this);
        lampMount.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78116_c.func_78792_a(lampMount);
        // The mount is a 2x1x1 block at Z -5 to -4, sinking into the dome. Its Y span of -7 to -6
        // overlaps the lamp's top edge at -6.5.
        lampMount.func_78784_a(8, 18).func_228303_a_(-1.0F, -7.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

        // Hide body, arms and legs
        this.field_78115_e.field_78806_j = false;
        this.field_178724_i.field_78806_j = false;
        this.field_178723_h.field_78806_j = false;
        this.field_178722_k.field_78806_j = false;
        this.field_178721_j.field_78806_j = false;
    }

    /**
     * The stack is never read; every caller gets this same instance.
     */
    public MiningHelmetModel getModelWithStack(ItemStack stack) { return this; }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.func_225598_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
