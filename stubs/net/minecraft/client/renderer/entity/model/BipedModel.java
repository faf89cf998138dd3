// Stand-in of Minecraft 1.16.5 (stubs/): the humanoid model's parts; they are not drawn.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends Model {
    public final ModelRenderer field_78116_c = new ModelRenderer(this);
    public final ModelRenderer field_178720_f = new ModelRenderer(this);
    public final ModelRenderer field_78115_e = new ModelRenderer(this);
    public final ModelRenderer field_178723_h = new ModelRenderer(this);
    public final ModelRenderer field_178724_i = new ModelRenderer(this);
    public final ModelRenderer field_178721_j = new ModelRenderer(this);
    public final ModelRenderer field_178722_k = new ModelRenderer(this);

    /**
     * The size is ignored and no boxes are built, unlike Minecraft, which sizes each part's cubes
     * by it.
     */
    public BipedModel(float modelSize) { super(RenderType::func_228642_d_); }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_178720_f, field_78115_e, field_178723_h,
                field_178724_i, field_178721_j, field_178722_k}) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
