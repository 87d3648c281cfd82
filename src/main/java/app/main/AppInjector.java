package app.main;

/**
 * Obtained from the application's component; inject runs once, before the application's own
 * onCreate.
 */
public interface AppInjector {
    void inject();
}
