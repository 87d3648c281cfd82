// Stand-in for the app's background-state notifier.
package app.lifecycle;

public final class Background {
    private Background() {
    }

    public interface Listener {
        void setInBackground(boolean inBackground);
    }
}
