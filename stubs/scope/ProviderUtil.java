// Stand-in for Dagger's scoped-provider helper: wraps a provider so it builds its value once.
package scope;

import provision.InstanceProvider;

public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static <T> InstanceProvider<T> provider(InstanceProvider<T> source) {
        caching.DoubleCheck<T> once = new caching.DoubleCheck<>(source::get);
        return once::get;
    }
}
