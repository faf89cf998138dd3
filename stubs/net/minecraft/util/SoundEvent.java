// Stand-in of Minecraft 1.16.5 (stubs/): a named sound.
package net.minecraft.util;

public class SoundEvent {
    public SoundEvent(ResourceLocation name) {
    }
}
