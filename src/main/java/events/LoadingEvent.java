package events;

/**
 * What the loading screen decided: the game, or the next (web) screen.
 */
public enum LoadingEvent {
    FIRST_RUN_DONE,
    NEXT
}
