// Stand-in for one entry slot of a pool.
package app.di;

public final class Slot {
}
