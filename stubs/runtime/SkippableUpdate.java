// Stand-in for the Compose runtime's SkippableUpdater.
package runtime;

public final class SkippableUpdate<T> {
    public final ComposeContext composer;

    public SkippableUpdate(ComposeContext composer) {
        this.composer = composer;
    }
}
