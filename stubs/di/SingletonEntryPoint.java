// Stand-in for Hilt's singleton entry point: the application's state factory.
package di;

public interface SingletonEntryPoint {
    factory.StateFactory getStateFactory();
}
