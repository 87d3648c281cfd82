// Stand-in for Compose's MutableVector: a growable array with its size.
package collection;

import java.util.Arrays;
import java.util.Objects;

public final class Buffer<T> {
    public Object[] items = new Object[16];
    public int size;

    public void add(T item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public boolean contains(T item) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(items[i], item)) {
                return true;
            }
        }
        return false;
    }
}
