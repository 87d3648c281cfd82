// Stand-in for Compose's remembered state: keeps the state it is given.
package support;

public final class StateStore {
    private StateStore() {
    }

    public static <T> T register(T state) {
        return state;
    }
}
