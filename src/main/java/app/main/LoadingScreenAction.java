/*
 * Compose content lambda that renders the loading screen for the view model it captured. It
 * null-checks the scope and ignores the change-flags argument.
 */
package app.main;

import com.fenladex.ui.loading_screen.LoadingScreenViewModel;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import scope.ContentScope;
import runtime.ComposeContext;

public final class LoadingScreenAction extends Lambda implements Function3 {
    public final LoadingScreenViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        ((Number) obj3).intValue();
        Checks.checkNotNullParameter("it", contentScope);
        LoadingScreenContent.render(this.viewModel, composer, 8);
        return Unit.INSTANCE;
    }

    public LoadingScreenAction(LoadingScreenViewModel loadingScreenViewModel) {
        // An arity of 3 matches the three arguments of Function3.
        super(3);
        this.viewModel = loadingScreenViewModel;
    }
}
