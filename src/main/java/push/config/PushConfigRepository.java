package push.config;

import push.PushConfig;

/**
 * Builds the push config from the fetched key and the AppsFlyer id.
 */
public interface PushConfigRepository {
    PushConfig createConfig(String key, String appsFlyerId);
}
