// Stand-in for a binding listener.
package app.listener;

public interface Listener {
}
