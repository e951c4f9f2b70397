// Stand-in for Google Mobile Ads' AdSize (obfuscated name v40): only the adaptive banner width in
// dp the app asks for.
package unnamed;

import android.content.Context;

public class v40 {
    private final int widthDp;

    private v40(int widthDp) {
        this.widthDp = widthDp;
    }

    // Adaptive banner size for the given width in dp.
    public static v40 a(Context context, int widthDp) {
        return new v40(widthDp);
    }
}
