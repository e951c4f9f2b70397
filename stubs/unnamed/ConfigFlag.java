// Stand-in for Google Mobile Ads' named config flags: each flag is registered by name with its
// default, and no remote config can be had here, so get() always gives the default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConfigFlag<T> {
    private static final Map<String, ConfigFlag<?>> REGISTRY = new HashMap<>();

    private final T value;

    private ConfigFlag(T value) {
        this.value = value;
    }

    public static ConfigFlag<Long> ofLong(String name, long defaultValue) {
        ConfigFlag<Long> flag = new ConfigFlag<>(defaultValue);
        synchronized (REGISTRY) {
            REGISTRY.put(name, flag);
        }
        return flag;
    }

    public T get() {
        return value;
    }
}
