// Stand-in for Google Mobile Ads' AdSize (obfuscated name v40): only the adaptive banner size the
// app asks for; no banner is ever drawn here.
package unnamed;

import android.content.Context;

public class v40 {

    // Adaptive banner size for the given width in dp.
    public static v40 a(Context context, int widthDp) {
        return new v40();
    }
}
