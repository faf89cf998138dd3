// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
