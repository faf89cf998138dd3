// Stand-in of Minecraft 1.16.5 (stubs/): a fixed-size list filled with a default.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) { this.list = list; }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)));
    }

    @Override
    public E get(int index) { return list.get(index); }

    /**
     * Accepts null, unlike Minecraft, which throws on a null element.
     */
    @Override
    public E set(int index, E element) { return list.set(index, element); }

    @Override
    public int size() { return list.size(); }
}
