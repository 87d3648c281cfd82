package app.main;

/**
 * The app's routes: the loading screen, the game, and the web screen with its file chooser.
 */
public enum Screen {
    LOADING("loading"),
    SECONDARY("secondary"),
    FILE_CHOOSER("file_chooser");

    public final String route;

    Screen(String route) {
        this.route = route;
    }
}
