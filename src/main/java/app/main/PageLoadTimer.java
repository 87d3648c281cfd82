/*
 * Waits 15 seconds, then rewrites stored preferences once if IS_PAGE_FIRST_LOADED reads true: it
 * stores false under PreferenceKeys.key(4) and re-saves the backend response with the current
 * session token.
 */
package app.main;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.core.models.BackendResponse;
import com.fenladex.WbScreenViewModel;

public final class PageLoadTimer extends CountDownTimer {
    public final WbScreenViewModel model;

    public PageLoadTimer(WbScreenViewModel model) {
        // Total of 15000 ms with ticks every 1000 ms; onTick ignores them, so only onFinish acts.
        super(15000L, 1000L);
        this.model = model;
    }

    @Override
    public final void onTick(long l) {
    }

    @Override
    public final void onFinish() {
        WbScreenViewModel model = this.model;
        // A missing IS_PAGE_FIRST_LOADED entry defaults to true, so the block also runs when the
        // flag was never written.
        if (((prefs.PreferencesStore) model.preferences).getPreferences().getBoolean("IS_PAGE_FIRST_LOADED", true)) {
            logging.DebugLog.log(metadata.MetadataUtils.decode(-6890227257065161344L) + model.sessionToken);
            prefs.PreferencesStore preferences = model.preferences;
            SharedPreferences sharedPreferences = ((prefs.PreferencesStore) preferences).getPreferences();
            keys.Keys.check("preferencesZm", 4);
            sharedPreferences.edit().putBoolean(prefs.PreferenceKeys.key(4), false).apply();
            // here we have to modify the last saved url
            BackendResponse response = ((prefs.PreferencesStore) preferences).getBackendResponse();
            // With no saved response nothing is re-saved; otherwise promo and promoUrl are kept
            // and only the token changes.
            if (response != null) {
                String token = model.sessionToken;
                BackendResponse response1 = new BackendResponse(response.promo, response.promoUrl, token);
                ((prefs.PreferencesStore) preferences).saveResponse(response1);
            }

        }
    }


}
