/*
 * Base application that creates its Hilt component lazily through the component manager, as a
 * ComponentImpl over a SessionViewModel bound to this application. It injects once in onCreate,
 * before the framework's own onCreate runs.
 */
package app.main;

import android.app.Application;

import com.fenladex.App;

import components.ComponentHolder;

public abstract class HiltBaseApplication extends Application implements ComponentHolder {
    public boolean isInjected = false;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new ComponentImpl(new SessionViewModel(new state.StateHandle(HiltBaseApplication.this)));
        }
    });

    @Override
    public void onCreate() {
        // The flag limits injection to one run, even if onCreate is entered again.
        if (!this.isInjected) {
            this.isInjected = true;
            AppInjector injector = (AppInjector) generatedComponent();
            App app = (App) this;
            injector.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
