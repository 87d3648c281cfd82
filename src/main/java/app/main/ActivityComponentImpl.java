package app.main;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import viewmodels.FactoryEntryPoint;
import viewmodels.FactoryParts;

/**
 * The activity's component, built by ScopeHolder for one activity. It injects nothing into the
 * activity, and gives the view-model factory its keys and a builder of ViewModelFactoryModule.
 */
public final class ActivityComponentImpl implements ActivityInjector, FactoryEntryPoint, GeneratedComponent {
    public final ComponentImpl component;
    public final SessionViewModel viewModel;

    public ActivityComponentImpl(ComponentImpl component, SessionViewModel viewModel) {
        this.component = component;
        this.viewModel = viewModel;
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final FactoryParts getFactoryParts() {
        return new FactoryParts(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
                "com.fenladex.ui.loading_screen.LoadingScreenViewModel",
                "com.fenladex.WbScreenViewModel"))),
                () -> new ViewModelFactoryModule(component, viewModel));
    }
}
