// Stand-in for Google Mobile Ads' named config flags: no remote config can be had here, and
// nothing reads a flag's value.
package unnamed;

public class ConfigFlag<T> {

    public static ConfigFlag<Long> ofLong(String name, long defaultValue) {
        return new ConfigFlag<>();
    }
}
