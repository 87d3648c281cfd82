// Stand-in for a binding state event.
package app.binding;

public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
