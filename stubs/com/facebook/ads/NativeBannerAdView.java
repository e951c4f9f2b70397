// Stand-in for the Facebook Audience Network SDK's NativeBannerAdView: renders a loaded
// NativeBannerAd. No ad ever loads here, so render is never reached and returns an empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    /**
     * Only HEIGHT_120 exists here; the SDK's Type also has HEIGHT_50 and HEIGHT_100.
     */
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new View(context);
    }
}
