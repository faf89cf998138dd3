// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/).
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
