/*
 * Holds the loading screen's AppState, with equality, hash code and text all built from that
 * single field.
 */
package app.loading.launch;

import appstate.AppState;

public final class LoadingScreenState {
    /**
     * No constructor assigns this, so it stays null: every instance equals every other, hashes to
     * 0 and prints state=null.
     */
    public final AppState state = null;

    /**
     * The int argument is ignored.
     */
    public LoadingScreenState(int i) {
    }

    public LoadingScreenState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingScreenState)) {
            return false;
        }
        return this.state == ((LoadingScreenState) obj).state;
    }

    @Override
    public final int hashCode() {
        AppState appState = this.state;
        if (appState == null) {
            return 0;
        }
        return appState.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadingScreenState(state=" + this.state + ")";
    }
}
