// Stand-in for Hilt's EntryPoints: the entry point of a component holder.
package entrypoints;

import components.ComponentHolder;

public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    /**
     * A holder that is not a ComponentHolder fails here with ClassCastException, while Hilt's
     * EntryPoints.get throws IllegalStateException for a component it can't use.
     */
    public static <T> T get(Object holder, Class<T> entryPoint) {
        return entryPoint.cast(((ComponentHolder) holder).generatedComponent());
    }
}
