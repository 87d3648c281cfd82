// Stand-in for Hilt's ApplicationContextModule: holds the application.
package state;

import android.content.Context;

public final class StateHandle {
    public final Context application;

    public StateHandle(Context application) {
        this.application = application;
    }
}
