// Stand-in of Minecraft 1.16.5 (stubs/): colour codes; each prints as '§' and its code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
