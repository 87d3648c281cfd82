/*
 * Immutable holder for an optional backend response, whose equality, hash and text form all come
 * from that response alone.
 */
package app.main;

import com.core.models.BackendResponse;
import runtime.Checks;

public final class WbScreenState {
    public final BackendResponse backendResponse;

    /**
     * Represents the state with no response.
     */
    public WbScreenState() {
        this(null);
    }

    public WbScreenState(BackendResponse backendResponse) {
        this.backendResponse = backendResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WbScreenState) {
            return Checks.areEqual(this.backendResponse, ((WbScreenState) obj).backendResponse);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        BackendResponse backendResponse = this.backendResponse;
        if (backendResponse == null) {
            // A null response hashes to 0, which matches the rule that two states without a
            // response are equal.
            return 0;
        }
        return backendResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "WbScreenState(backendResponse=" + this.backendResponse + ')';
    }
}
