// Stand-in for FirebaseDatabase: the instance of one repo key, with its config.
package RalleDor;

import engine.CacheKey;
import engine.ComposerBuilder;

public final class Store {
    public final ComposerBuilder config;

    public Store(CacheKey key, ComposerBuilder config) {
        this.config = config;
    }
}
