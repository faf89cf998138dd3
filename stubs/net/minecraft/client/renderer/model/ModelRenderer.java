// Stand-in of Minecraft 1.16.5 (stubs/): a model part keeps its rotation point and visibility;
// its boxes are not drawn.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    public boolean field_78806_j = true;
    private float pointX, pointY, pointZ;

    public ModelRenderer(Model model) {
    }

    public ModelRenderer(Model model, int texOffX, int texOffY) {
    }

    public void func_78793_a(float x, float y, float z) {
        pointX = x;
        pointY = y;
        pointZ = z;
    }

    public void func_217177_a(ModelRenderer other) { func_78793_a(other.pointX, other.pointY, other.pointZ); }

    public void func_78792_a(ModelRenderer child) {
    }

    public ModelRenderer func_78784_a(int x, int y) { return this; }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
    }

    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
    }

    /**
     * Only translates by the rotation point over 16; Minecraft also rotates by the part's angles.
     */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(pointX / 16.0F, pointY / 16.0F, pointZ / 16.0F);
    }

    /**
     * Empty; Minecraft draws the boxes and children.
     */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
    }
}
