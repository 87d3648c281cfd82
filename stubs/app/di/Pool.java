// Stand-in for a pool of reusable entries: a capacity and a count in use.
package app.di;

public final class Pool {
    public final int capacity;
    public int size;

    public Pool(int capacity, int size) {
        this.capacity = capacity;
        this.size = size;
    }
}
