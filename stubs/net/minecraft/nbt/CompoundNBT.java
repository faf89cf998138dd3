// Stand-in of Minecraft 1.16.5 (stubs/): named values; an absent key reads as 0, false, empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }

    public void func_74757_a(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /**
     * Returns the new value, unlike Minecraft, which returns whatever the key held before.
     */
    public INBT func_218657_a(String key, INBT value) {
        values.put(key, value);
        return value;
    }

    public void func_74783_a(String key, int[] value) { values.put(key, value.clone()); }

    public int[] func_74759_k(String key) {
        Object value = values.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** A deep copy: nested compounds and arrays are copied too. */
    public CompoundNBT copy() {
        CompoundNBT copy = new CompoundNBT();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundNBT ? ((CompoundNBT) value).copy()
                : value instanceof int[] ? ((int[]) value).clone() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CompoundNBT)) return false;
        Map<String, Object> those = ((CompoundNBT) other).values;
        return values.keySet().equals(those.keySet())
                && values.keySet().stream().allMatch(key -> Objects.deepEquals(values.get(key), those.get(key)));
    }

    @Override
    public int hashCode() { return values.keySet().hashCode(); }
}
