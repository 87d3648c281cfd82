// Stand-in for the Compose runtime's SkippableUpdater.
package runtime;

public final class SkippableUpdate<T> {
    /**
     * The composer is dropped, unlike Compose's SkippableUpdater, which keeps it.
     */
    public SkippableUpdate(ComposeContext composer) {
    }
}
