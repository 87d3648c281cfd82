// Stand-in for Compose UI's Modifier: a chain of elements. Layout elements are kept but not
// measured; the border, the alpha layer and the click action reach the node that shows them.
package ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UiModifier {
    public static final UiModifier EMPTY = new UiModifier(Collections.emptyList());

    private final List<UiModifier> elements;

    protected UiModifier() {
        this.elements = Collections.singletonList(this);
    }

    private UiModifier(List<UiModifier> elements) {
        this.elements = elements;
    }

    public UiModifier then(UiModifier other) {
        List<UiModifier> chain = new ArrayList<>(elements);
        chain.addAll(other.elements);
        return new UiModifier(chain);
    }

    /** The last element of a type in the chain, or null. */
    public <T extends UiModifier> T find(Class<T> type) {
        T found = null;
        for (UiModifier element : elements) {
            if (type.isInstance(element)) {
                found = type.cast(element);
            }
        }
        return found;
    }

    public static final class Border extends UiModifier {
        public final long color;

        public Border(long color) {
            this.color = color;
        }
    }

    public static final class Layer extends UiModifier {
        public final float alpha;

        public Layer(float alpha) {
            this.alpha = alpha;
        }
    }
}
