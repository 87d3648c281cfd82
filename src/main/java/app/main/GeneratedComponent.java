package app.main;

/**
 * Marks a generated component.
 */
public interface GeneratedComponent {
}
