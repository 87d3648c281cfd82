package app.main;

/**
 * Holds the view model handed in by SessionViewModel.createScopeHolder, and the reference never
 * changes.
 */
public final class ScopeHolder implements dagger.hilt.android.internal.managers.ActivityComponentManager.Builder {
    public final SessionViewModel viewModel;

    public ScopeHolder(SessionViewModel sessionViewModel) {
        this.viewModel = sessionViewModel;
    }

    /**
     * Builds the activity component over the application component and this view model.
     */
    @Override
    public final Object build(android.app.Activity activity) {
        return new ActivityComponentImpl((ComponentImpl) ((components.ComponentHolder) activity.getApplication()).generatedComponent(), this.viewModel);
    }
}
