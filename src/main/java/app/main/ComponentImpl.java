/*
 * Application injector that hands out view-model pairs bound to itself and serves state factories
 * through a provider set up once in the constructor.
 */
package app.main;

public final class ComponentImpl extends AppComponentBase implements AppInjector {

    public final SessionViewModel application;
    public final ComponentImpl self;
    public inject.Provider<factory.StateFactory> provider;

    public ComponentImpl(SessionViewModel application) {

        this.self = this;

        this.application = application;
        inject.Provider f = new FactoryProvider();
        inject.Provider f2 = f;
        Object obj = caching.DoubleCheck.provider;
        // FactoryProvider is wrapped in caching.DoubleCheck unless it already is one, so wrappers
        // never nest, and getStateFactory always goes through this field.
        this.provider = !(f instanceof caching.DoubleCheck)
                ? new caching.DoubleCheck<>(f)
                : f2;
    }

    /**
     * The application has no members to inject.
     */
    @Override
    public final void inject() {
    }

    @Override public final ViewModelPair application() {
        return new ViewModelPair(application, self);
    }

    @Override
    public final factory.StateFactory getStateFactory() {
        return provider.get();
    }

    public static final class FactoryProvider<T> implements inject.Provider<T> {

        @Override
        public final T get() {
            // Builds a new DefaultStateFactory on every call, with an unchecked cast to T.
            return (T) new defaults.DefaultStateFactory();
        }
    }
}
