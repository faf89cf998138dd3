// Stand-in of Forge 36 for Minecraft 1.16.5 (stubs/): filled when its registry entry is made.
package net.minecraftforge.fml;

import java.util.Objects;

public class RegistryObject<T> {
    private T value;

    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }

    public void updateReference(T value) { this.value = value; }
}
