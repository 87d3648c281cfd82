package app.main;

/**
 * Holds the view model handed in by SessionViewModel.createScopeHolder, and the reference never
 * changes.
 */
public final class ScopeHolder {
    public final SessionViewModel viewModel;

    public ScopeHolder(SessionViewModel sessionViewModel) {
        this.viewModel = sessionViewModel;
    }
}
