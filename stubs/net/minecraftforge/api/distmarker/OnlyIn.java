// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): marks code that exists on one side only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
