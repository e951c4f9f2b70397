// Stand-in for Google Mobile Ads' AdSize: only the adaptive banner size the app asks for; no
// banner is ever drawn here.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /**
     * Ignores both arguments; the SDK sizes the banner from the width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
