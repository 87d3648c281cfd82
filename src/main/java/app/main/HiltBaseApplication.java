package app.main;

import android.app.Application;

import com.fenladex.App;

import components.ComponentHolder;

public abstract class HiltBaseApplication extends Application implements ComponentHolder {
    public boolean isInjected = false;
    public final dagger.hilt.android.internal.managers.BP1Qhox8QxCGhkRCQAL9K0OFtSwR componentManager = new dagger.hilt.android.internal.managers.BP1Qhox8QxCGhkRCQAL9K0OFtSwR(new dagger.hilt.android.internal.managers.Uaj4Iess3HLdmkAewF9rpYrmOVa() {
        @Override
        public Object get() {
            return new ComponentImpl(new SessionViewModel(new state.StateHandle(HiltBaseApplication.this)));
        }
    });

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run. Injection happens before super.onCreate, so
        // injected members are in place before the base class code runs.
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
        return this.componentManager.nPxwnllzGtYW5();
    }
}
