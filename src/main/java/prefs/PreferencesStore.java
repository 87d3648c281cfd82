package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.models.BackendResponse;
import com.core.models.RemoteStorageData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's preferences: the stored backend response, the remote storage data and the flags.
 */
public final class PreferencesStore {
    public static final String NAME = "preferencesZm";

    public final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public BackendResponse getBackendResponse() {
        String json = preferences.getString(PreferenceKeys.key(0), null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new BackendResponse(object.optBoolean("promo"), object.optString("promoUrl", null),
                    object.optString("token", null));
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveResponse(BackendResponse response) {
        try {
            JSONObject object = new JSONObject();
            object.put("promo", response.promo);
            object.put("promoUrl", response.promoUrl);
            object.put("token", response.token);
            preferences.edit().putString(PreferenceKeys.key(0), object.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public RemoteStorageData getRemoteStorageData() {
        String url = preferences.getString(PreferenceKeys.key(1), null);
        return url == null ? null : new RemoteStorageData(url);
    }

    public void saveRemoteStorageData(RemoteStorageData data) {
        preferences.edit().putString(PreferenceKeys.key(1), data.url).apply();
    }
}
