/*
 * Base activity that builds its Hilt activity component lazily and supplies a view model factory
 * from the component's entry point. Its constructor registers ContextAvailableListener, which
 * later calls generatedComponent() and writes the shared injected flag, so that injection runs
 * once.
 */
package app.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentHolder;
import entrypoints.EntryPointAccessor;
import viewmodels.FactoryEntryPoint;
import viewmodels.FactoryParts;
import viewmodels.ViewModelFactory;

public abstract class HiltBaseActivity extends ComponentActivity implements ComponentHolder {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        FactoryParts factoryParts = ((FactoryEntryPoint) EntryPointAccessor.get(this, FactoryEntryPoint.class)).getFactoryParts();
        factoryParts.getClass();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        factory.getClass();
        // Each call returns a new wrapper around the platform default factory, together with the
        // view model keys and the component builder.
        return new ViewModelFactory(factoryParts.viewModelKeys, factory, factoryParts.componentBuilder);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two threads never both create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
