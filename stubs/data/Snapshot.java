// Stand-in for Firebase Database's IndexedNode: the tree a snapshot reads.
package data;

public final class Snapshot {
    public final Entry tree;

    public Snapshot(Entry tree) {
        this.tree = tree;
    }

    /** The snapshot of a tree. */
    public static Snapshot idOf(Entry tree) {
        return new Snapshot(tree);
    }
}
