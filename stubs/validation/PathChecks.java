// Stand-in for Firebase Database's path validation.
package validation;

public final class PathChecks {
    private static final String FORBIDDEN = ".#$[]";

    private PathChecks() {
    }

    /** A child path: none of . # $ [ ]. */
    public static void requireChild(String path) {
        for (char c : path.toCharArray()) {
            if (FORBIDDEN.indexOf(c) >= 0) {
                throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** A path from the root, which may also start with the reserved .info. */
    public static void requireRoot(String path) {
        requireChild(path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path);
    }
}
