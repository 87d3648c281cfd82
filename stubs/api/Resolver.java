// Stand-in for OneSignal's outcome-events repository interface.
package api;

public interface Resolver {
}
