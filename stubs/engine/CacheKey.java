// Stand-in for Firebase Database's RepoInfo: a host and namespace.
package engine;

import java.util.Objects;

public final class CacheKey {
    public final String host;
    public final String namespace;

    public CacheKey(String host, String namespace) {
        this.host = host;
        this.namespace = namespace;
    }

    /**
     * Unlike RepoInfo, no secure flag takes part in equality.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && host.equals(((CacheKey) other).host) && namespace.equals(((CacheKey) other).namespace);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, namespace);
    }
}
