package app.main;

/**
 * Pairs a session view model with its component. Both references are fixed at construction.
 */
public final class ViewModelPair implements dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Builder {
    public final ComponentImpl callback;
    public final SessionViewModel viewModel;

    public ViewModelPair(SessionViewModel sessionViewModel, ComponentImpl componentImpl) {
        this.viewModel = sessionViewModel;
        this.callback = componentImpl;
    }

    /**
     * The retained component is the session view model already built for the application.
     */
    @Override
    public final Object build() {
        return this.viewModel;
    }
}
