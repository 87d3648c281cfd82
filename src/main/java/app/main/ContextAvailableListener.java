/*
 * Runs activity injection the first time the activity's context becomes available.
 * HiltBaseActivity registers this listener in its constructor, and the listener calls the
 * generated component's onInitialized hook at most once.
 */
package app.main;

import com.fenladex.MainActivity;

import contextaware.ContextListener;

public final class ContextAvailableListener implements ContextListener {
    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag is set before injection starts, so a second call, even one made during
        // injection, returns at once.
        if (hiltBaseActivity.injected) {
            return;
        }
        hiltBaseActivity.injected = true;
        ActivityInjector injector = (ActivityInjector) hiltBaseActivity.generatedComponent();
        // This cast throws ClassCastException for any activity that is not a MainActivity.
        MainActivity mainActivity = (MainActivity) hiltBaseActivity;
        injector.onInitialized();
    }

    public ContextAvailableListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }
}
