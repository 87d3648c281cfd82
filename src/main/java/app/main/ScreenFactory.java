/*
 * Implements SessionScreen.Factory by passing each activity and string straight into a new
 * SessionScreen.
 */
package app.main;

import com.fenladex.MainActivity;
import session.SessionScreen;

public final class ScreenFactory implements SessionScreen.Factory {

    @Override
    public final SessionScreen create(MainActivity mainActivity, String string) {
        return new SessionScreen(mainActivity, string);
    }
}
