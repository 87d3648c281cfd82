// Stand-in for Hilt's saved-state factory type.
package factory;

public interface StateFactory {
}
