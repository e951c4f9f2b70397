// Stand-in for the Facebook Audience Network SDK's NativeAdView: renders a loaded NativeAd. No
// native ad ever loads here, so render is never reached and returns an empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    /**
     * Only HEIGHT_300 exists here; the SDK's Type also offers HEIGHT_400.
     */
    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
