// Stand-in of Minecraft 1.16.5 (stubs/): the states of one owner, made on demand and shared.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateContainer(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /** Each property at its first value. */
    public S func_177621_b() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        properties.forEach(property -> values.put(property, property.getAllowedValues().iterator().next()));
        return getState(values);
    }

    public S getState(Map<Property<?>, Comparable<?>> values) {
        // Makes each state on its first request, while Minecraft builds every combination when the
        // container is built.
        return states.computeIfAbsent(values, key -> factory.apply(owner, key));
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(Property<?>... added) {
            // Lets a property be added twice, which Minecraft rejects.
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateContainer<O, S> build(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
