/*
 * Has one constant, INSTANCE, so a handled result carries nothing beyond its type.
 */
package results;

/**
 * The answer of a listener that has handled its event.
 */
public enum Done {
    INSTANCE
}
