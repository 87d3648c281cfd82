/*
 * Holds an activity and a name as final public fields. The nested Factory interface builds
 * instances from the same two values and leaves how to build them to its implementer.
 */
package session;

import com.fenladex.MainActivity;

/**
 * A session screen for the activity, named by its string.
 */
public final class SessionScreen {
    public final MainActivity activity;
    public final String name;

    public SessionScreen(MainActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    public interface Factory {
        SessionScreen create(MainActivity mainActivity, String string);
    }
}
