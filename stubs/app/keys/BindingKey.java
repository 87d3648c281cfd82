// Stand-in for a binding's key.
package app.keys;

public final class BindingKey {
}
