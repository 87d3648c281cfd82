/*
 * Keeps one Store per CacheKey and builds each Store on its first request. It builds from the
 * shared settings and the two service wrappers made once in the constructor, so every Store from
 * this registry gets the same wrapper instances.
 */
package RalleDor;

import engine.CacheKey;
import engine.ComposerBuilder;
import app.transport.BackgroundServiceProxy;
import app.transport.BackgroundServiceBridge;

import java.util.HashMap;

public final class ProviderRegistry {

    public final common.Settings settings;
    public final BackgroundServiceBridge stateFactory;
    public final BackgroundServiceProxy scopeFactory;
    public final HashMap<CacheKey, Store> cache = new HashMap<>();

    public ProviderRegistry(
            common.Settings settings,
            app.provider.Source<app.platform.Session> stateFactory,
            app.provider.Source<app.session.ServiceSession> scopeFactory) {
        this.settings = settings;
        this.stateFactory = new BackgroundServiceBridge(stateFactory);
        this.scopeFactory = new BackgroundServiceProxy(scopeFactory);
    }

    /**
     * Synchronized on the registry, so callers racing on the same key get a single Store, and the
     * plain HashMap is only touched under this lock.
     */
    public final synchronized Store getOrCreate(CacheKey key) {
        Store component = cache.get(key);
        if (component == null) {
            ComposerBuilder builder = new ComposerBuilder();
            settings.ensureValid();
            // A name of exactly "[DEFAULT]" leaves the builder's name unset; any other name, such
            // as "reports", is passed to setName.
            if (!"[DEFAULT]".equals(settings.name)) {
                settings.ensureValid();
                builder.setName(settings.name);
            }
            synchronized (builder) {
                builder.settings = settings;
            }
            builder.stateFactory = stateFactory;
            builder.scopeFactory = scopeFactory;
            component = new Store(key, builder);
            cache.put(key, component);
        }
        return component;
    }
}
