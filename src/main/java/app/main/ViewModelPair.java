package app.main;

/**
 * Pairs a session view model with its component. Both references are fixed at construction.
 */
public final class ViewModelPair {
    public final ComponentImpl callback;
    public final SessionViewModel viewModel;

    public ViewModelPair(SessionViewModel sessionViewModel, ComponentImpl componentImpl) {
        this.viewModel = sessionViewModel;
        this.callback = componentImpl;
    }
}
