/*
 * Handles the promo dialog's result: true marks the first run done on the captured view model,
 * while false moves it on through notifyNext instead.
 */
package app.loading.launch;

import com.fenladex.ui.loading_screen.LoadingScreenViewModel;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadingScreenResultLambda extends Lambda implements Function1 {
    public final LoadingScreenViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else throws while casting or unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadingScreenViewModel loadingScreenViewModel = this.viewModel;
        if (booleanValue) {
            LoadingScreenViewModel.markFirstRunDone(loadingScreenViewModel);
        } else {
            LoadingScreenViewModel.notifyNext(loadingScreenViewModel);
        }
        return Unit.INSTANCE;
    }

    public LoadingScreenResultLambda(LoadingScreenViewModel loadingScreenViewModel) {
        super(1);
        this.viewModel = loadingScreenViewModel;
    }
}
