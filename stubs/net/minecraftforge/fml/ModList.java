// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): the mods the host loaded.
package net.minecraftforge.fml;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    public void setLoaded(String... modIds) {
        loaded.clear();
        loaded.addAll(Arrays.asList(modIds));
    }
}
