// Stand-in for AndroidX AppCompatActivity: AndroidX is not served here, so the plain platform
// Activity takes its place.
package androidx.appcompat.app;

/**
 * It declares no members, so the support action bar and fragment manager of the AndroidX class are
 * absent.
 */
public class AppCompatActivity extends android.app.Activity {
}
