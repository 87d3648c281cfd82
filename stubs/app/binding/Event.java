// Stand-in for a binding state event.
package app.binding;

public final class Event {
}
