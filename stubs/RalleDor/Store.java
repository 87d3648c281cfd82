// Stand-in for FirebaseDatabase: one instance of a repo key and its config.
package RalleDor;

import engine.CacheKey;
import engine.ComposerBuilder;

public final class Store {
    public final CacheKey key;
    public final ComposerBuilder config;

    public Store(CacheKey key, ComposerBuilder config) {
        this.key = key;
        this.config = config;
    }
}
