package keys;

import prefs.PreferenceKeys;

/**
 * Checks that a preference key index exists before it is read.
 */
public final class Keys {
    private Keys() {
    }

    public static void check(String table, int index) {
        if (index < 0 || index >= PreferenceKeys.count()) {
            throw new IllegalArgumentException("No key " + index + " in " + table);
        }
    }
}
