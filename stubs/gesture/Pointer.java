// Stand-in for Compose UI's PointerId.
package gesture;

public final class Pointer {
    public final long id;

    public Pointer(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pointer && ((Pointer) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    /**
     * Gives Pointer(5), unlike Compose's PointerId(value=5).
     */
    @Override
    public String toString() {
        return "Pointer(" + id + ")";
    }
}
