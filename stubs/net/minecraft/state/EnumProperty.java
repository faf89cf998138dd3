// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    /**
     * Accepts two values with one saved name, which Minecraft rejects with an exception.
     */
    protected EnumProperty(String name, Collection<T> allowedValues) { super(name, allowedValues); }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> type) {
        return new EnumProperty<>(name, Arrays.asList(type.getEnumConstants()));
    }
}
