// Stand-in for OneSignal's outcome-events cache: whether the second service is enabled, read from
// the preferences at each call.
package state;

import com.onesignal.CkfmPKvEpG77IMxmQN1Tk3su8DWyO;
import com.onesignal.PZZ52tzfq8RbgXVVP0i;
import com.onesignal.pX5SeX2z7Ld59fUKKTM9k;

public final class ResolverState {
    public final CkfmPKvEpG77IMxmQN1Tk3su8DWyO preferences;

    public ResolverState(pX5SeX2z7Ld59fUKKTM9k logger, CkfmPKvEpG77IMxmQN1Tk3su8DWyO preferences, PZZ52tzfq8RbgXVVP0i database) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.v2Enabled;
    }
}
