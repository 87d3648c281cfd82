// Stand-in for the reserved user whose fetches go to the secondary dispatcher.
package engine;

import account.UserInfo;

public final class LoadState {
    public static final UserInfo RESERVED = new UserInfo("[RESERVED]");

    private LoadState() {
    }
}
