// Stand-in for the registry bindings belong to.
package app.registry;

public final class Registry {
}
