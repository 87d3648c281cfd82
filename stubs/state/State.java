// Stand-in for a codec's state.
package state;

public final class State {
}
