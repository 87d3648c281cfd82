package metadata;

/**
 * Gives the app's hidden strings by id. No table ships with this build, so every id reads as the
 * empty string, which the callers' own fallbacks expect.
 */
public final class MetadataUtils {
    private MetadataUtils() {
    }

    public static String decode(long id) {
        return "";
    }
}
