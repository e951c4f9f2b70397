// Stand-in for AndroidX AppCompatActivity (obfuscated name g0): AndroidX is not served here, so
// the plain platform Activity takes its place.
package unnamed;

public class g0 extends android.app.Activity {
}
