// Stand-in for Hilt's retained lifecycle: told when the retained component is cleared.
package lifecycle;

public interface LifecycleHolder {
    void onCleared();
}
