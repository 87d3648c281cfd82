/*
 * Decides where the loading screen goes next once it has a MainActivity, using stored preferences
 * and view-model state. A stored IS_GAME flag ends the first run at once. Otherwise, a non-empty
 * backend token leads either to a promo dialog, whose boolean result is handled by
 * LoadingScreenResultLambda, or straight to notifyNext. With no token, LaunchContinuation runs as
 * a coroutine with the view model and activity.
 */
package app.loading.launch;

import com.core.models.BackendResponse;
import com.fenladex.MainActivity;
import com.fenladex.ui.loading_screen.LoadingScreenViewModel;

import functions.Function1;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import shared.PromoDialogs;
import androidx.lifecycle.ViewModelKt;
import logging.DebugLog;
import metadata.MetadataUtils;
import support.ComposeSupport;

import kotlin.Unit;

import prefs.PreferencesStore;

public final class LaunchLoadingScreenLambda extends Lambda implements Function1 {
    public final LoadingScreenViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        Checks.check(MetadataUtils.decode(-6890228128943522432L), mainActivity);
        LoadingScreenViewModel loadingScreenViewModel = this.viewModel;
        // A missing IS_GAME key reads as false, so a fresh install goes down the token path.
        boolean isGame = ((PreferencesStore) loadingScreenViewModel.preferenceStore).getPreferences().getBoolean("IS_GAME", false);
        if (isGame) {
            LoadingScreenViewModel.markFirstRunDone(loadingScreenViewModel);
        } else if (loadingScreenViewModel.backendToken.length() > 0) {
            String str = MetadataUtils.decode(-6890228167598228096L);
            PreferencesStore preferencesStore = (PreferencesStore) loadingScreenViewModel.preferenceStore;
            DebugLog.Logger.log(str + preferencesStore.getBackendResponse());
            if (loadingScreenViewModel.hasPromo) {
                DebugLog.Logger.log(MetadataUtils.decode(-6890228279267377792L));
                BackendResponse backendResponse = preferencesStore.getBackendResponse();
                // The assignment inside the condition takes promoUrl only when both the response
                // and its URL are non-null; either null falls back to a fixed decoded default.
                if (backendResponse == null || (str = backendResponse.promoUrl) == null) {
                    str = MetadataUtils.decode(-6890228369461691008L);
                }
                PromoDialogs.show(mainActivity, str, new LoadingScreenResultLambda(loadingScreenViewModel));
            } else {
                LoadingScreenViewModel.notifyNext(loadingScreenViewModel);
            }
        } else {
            DebugLog.Logger.log(MetadataUtils.decode(-6890228373756658304L));
            // Launched in the view model's scope, so the work is cancelled when that view model is
            // cleared.
            ComposeSupport.launch(ViewModelKt.getViewModelScope(loadingScreenViewModel), null, 0, new LaunchContinuation(loadingScreenViewModel, mainActivity, null), 3);
        }
        return Unit.INSTANCE;
    }

    public LaunchLoadingScreenLambda(LoadingScreenViewModel loadingScreenViewModel) {
        super(1);
        this.viewModel = loadingScreenViewModel;
    }
}
