// Stand-in for Firebase's component Provider of a deferred service.
package app.provider;

public interface Deferred extends inject.ValueProvider {
}
