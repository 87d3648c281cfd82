// Stand-in for Compose foundation's LazyItemScope.
package lazy;

public final class LazyItemScope {
    public final int index;

    public LazyItemScope(int index) {
        this.index = index;
    }
}
