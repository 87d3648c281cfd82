// Stand-in for a binding's key.
package app.keys;

public final class BindingKey {
    public final String name;

    public BindingKey(String name) {
        this.name = name;
    }
}
