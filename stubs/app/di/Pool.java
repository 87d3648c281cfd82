// Stand-in for a pool of reusable entries.
package app.di;

public final class Pool {
    public Pool(int capacity, int size) {
    }
}
