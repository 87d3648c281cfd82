package app.main;

import app.loading.launch.LaunchLoadingScreenLambda;
import com.fenladex.ui.loading_screen.LoadingScreenViewModel;
import runtime.ComposeContext;
import runtime.ScreenNode;

/**
 * The loading screen: an indicator, and once per entry a pending callback that runs the launch
 * routing with the activity when it resumes.
 */
public final class LoadingScreenContent {
    public static void render(LoadingScreenViewModel viewModel, ComposeContext composer, int changed) {
        composer.startReplaceableGroup(-1401212318);
        Object registered = composer.rememberedValue();
        if (registered == ComposeContext.Markers.EMPTY) {
            viewModel.events.pending.add(new LaunchLoadingScreenLambda(viewModel));
            composer.updateRememberedValue(Boolean.TRUE);
        }
        composer.endGroup();
        composer.emit(new ScreenNode("LoadingIndicator"));
    }
}
