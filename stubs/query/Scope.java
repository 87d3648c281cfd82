// Stand-in for Firebase Database's QueryParams: the default parameters.
package query;

public final class Scope {
    public static final Scope DEFAULT = new Scope();
}
