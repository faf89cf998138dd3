// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
