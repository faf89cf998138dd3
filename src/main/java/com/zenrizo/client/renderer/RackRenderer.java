package com.zenrizo.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.zenrizo.block.FloorRackBlock;
import com.zenrizo.block.WallRackBlock;
import com.zenrizo.block.entity.RackBlockEntity;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Renderer for Item Racks. Renders the stored items with adjustable
 * rotation. Supports both wall racks and floor racks.
 */
public class RackRenderer extends TileEntityRenderer<RackBlockEntity> {

    public RackRenderer(TileEntityRendererDispatcher dispatcher) { super(dispatcher); }

    @Override
    public void func_225616_a_(RackBlockEntity rack, float partialTicks, MatrixStack matrixStack,
                               IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
        BlockState state = rack.func_195044_w();
        // Any block that isn't a WallRackBlock is read with FloorRackBlock.FACING, so its state
        // must have that property.
        boolean isWallRack = state.func_177230_c() instanceof WallRackBlock;
        Direction facing = state.func_177229_b(
                isWallRack ? WallRackBlock.FACING : FloorRackBlock.FACING);

        int slots = rack.getSlots();
        for (int i = 0; i < slots; i++) {
            ItemStack stack = rack.getItemHandler().getStackInSlot(i);
            // Empty slots are skipped but keep their place, so other items do not shift.
            if (stack.func_190926_b()) continue;

            // Popped after each item, so every slot starts again from the block origin.
            matrixStack.func_227860_a_();

            if (isWallRack) {
                // The rotation is multiplied by 90 degrees with no clamp: 3 gives 270, 4 a full
                // turn.
                renderWallRackItem(matrixStack, facing, i, slots, rack.getItemRotation(i));
            } else {
                // Floor slots rise 0.45 per slot from 0.25, e.g. slot 2 sits at y 1.15, above the
                // block's top.
                renderFloorRackItem(matrixStack, facing, i, slots, rack.getItemRotation(i));
            }

            Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack,
                    ItemCameraTransforms.TransformType.FIXED,
                    combinedLight, combinedOverlay, matrixStack, buffer);
            matrixStack.func_227865_b_();
        }
    }

    /**
     * Renders an item on a wall rack. Items are positioned side by side along the wall.
     * The renderer applies a 90° base rotation on the local Z axis and then an
     * additional 90° step for each user-configured rotation level.
     */
    private void renderWallRackItem(MatrixStack matrixStack, Direction facing, int slot,
                                    int totalSlots, int rotation) {

        /* ---- position on the wall ---- */
        switch (facing) {
            // NORTH puts items at z 0.85 and SOUTH at 0.15; WEST and EAST mirror this on x.
            case NORTH: matrixStack.func_227861_a_(0.5, 0.5, 0.85); break;
            case SOUTH: matrixStack.func_227861_a_(0.5, 0.5, 0.15); break;
            case WEST:  matrixStack.func_227861_a_(0.85, 0.5, 0.5); break;
            case EAST:  matrixStack.func_227861_a_(0.15, 0.5, 0.5); break;
            // UP and DOWN just centre the item in the block.
            case UP: //Intentional fallthrough
            case DOWN: matrixStack.func_227861_a_(0.5, 0.5, 0.5); break;
        }

        /* ---- horizontal slot offset ---- */
        // Slots are spread evenly around the rack's center
        double spacing = 0.5;
        // E.g. 3 slots give offsets -0.5, 0 and 0.5, and 2 slots give -0.25 and 0.25.
        double offset = (slot - (totalSlots - 1) / 2.0) * spacing;
        // The offset comes before any rotation, so it runs along world x for north/south racks and
        // world z otherwise.
        if (facing.func_176740_k() == Direction.Axis.Z) {
            matrixStack.func_227861_a_(offset, 0.0, 0.0); // North/South axis - move horizontally
        } else {
            matrixStack.func_227861_a_(0.0, 0.0, offset); // East/West axis - move depth-wise
        }

        /* ---- turn to match the rack's facing ---- */
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-facing.func_185119_l()));
        // Base 90° rotation around local Z
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        /* ---- user-chosen 90° increments around local Z ---- */
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotation * 90));

        /* ---- scale ---- */
        matrixStack.func_227862_a_(1.0F, 1.0F, 1.0F);
    }

    /**
     * Renders an item on a floor rack. Slots are stacked vertically and each item
     * is turned to the stand's facing.
     */
    private void renderFloorRackItem(MatrixStack matrixStack, Direction facing, int slot,
                                     int totalSlots, int rotation) {

        // Position at center, slots arranged vertically
        matrixStack.func_227861_a_(0.5, 0.25 + (slot * 0.45), 0.5);

        // Face the stand's front direction (model is centered on Z=0.5)
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-facing.func_185119_l()));

        // Move item forward so it is not embedded in the center stand
        matrixStack.func_227861_a_(0.0, 0.0, 0.15);

        // Apply user rotation in 90° steps around local Z
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotation * 90));

        /* ---- scale ---- */
        matrixStack.func_227862_a_(0.8F, 0.8F, 0.8F);
    }
}
