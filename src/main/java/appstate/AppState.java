package appstate;

/**
 * The state a loading screen may carry; none is set today.
 */
public final class AppState {
}
