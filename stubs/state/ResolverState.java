// Stand-in for OneSignal's outcome-events cache: whether the second service is enabled, read from
// the preferences at each call.
package state;

import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalDbHelper;
import com.onesignal.OSLogger;

public final class ResolverState {
    public final OSSharedPreferences preferences;

    public ResolverState(OSLogger logger, OSSharedPreferences preferences, OneSignalDbHelper database) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.v2Enabled;
    }
}
