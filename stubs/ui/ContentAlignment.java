// Stand-in for Compose UI's Alignment.
package ui;

public final class ContentAlignment {
}
