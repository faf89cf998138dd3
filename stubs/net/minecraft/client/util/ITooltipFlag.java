// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
