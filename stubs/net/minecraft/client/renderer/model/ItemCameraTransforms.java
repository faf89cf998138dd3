// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        FIXED
    }
}
