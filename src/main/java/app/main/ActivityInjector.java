/*
 * Hook that the generated activity component is cast to; it is called once when injection runs.
 */
package app.main;

public interface ActivityInjector {
    void onInitialized();
}
