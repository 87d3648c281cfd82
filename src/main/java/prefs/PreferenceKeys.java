package prefs;

/**
 * The preference key names by index.
 */
public final class PreferenceKeys {
    private static final String[] KEYS = {
            "BACKEND_RESPONSE",
            "REMOTE_STORAGE_DATA",
            "APPSFLYER_ID",
            "FIREBASE_APP_INSTANCE_ID",
            "IS_PAGE_FIRST_LOADED",
            "IS_GAME",
    };

    private PreferenceKeys() {
    }

    public static String key(int index) {
        return KEYS[index];
    }

    public static int count() {
        return KEYS.length;
    }
}
