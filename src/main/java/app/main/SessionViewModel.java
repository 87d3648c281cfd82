/*
 * View model backed by a state handle that gives out ScopeHolder builders for activity components;
 * clearing it does nothing.
 */
package app.main;

import state.StateHandle;

public final class SessionViewModel extends ComponentBase {
    public final SessionViewModel self = this;
    public final StateHandle stateHandle;

    @Override
    public final void onCleared() {
    }

    @Override
    public final ScopeHolder createScopeHolder() {
        return new ScopeHolder(this.self);
    }

    public SessionViewModel(StateHandle stateHandle) {
        this.stateHandle = stateHandle;
    }
}
