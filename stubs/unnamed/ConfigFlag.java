// Stand-in for Google Mobile Ads' named config flags: no remote config can be had here, so a flag
// only keeps its default.
package unnamed;

public class ConfigFlag<T> {
    private final T value;

    private ConfigFlag(T value) {
        this.value = value;
    }

    public static ConfigFlag<Long> ofLong(String name, long defaultValue) {
        return new ConfigFlag<>(defaultValue);
    }
}
