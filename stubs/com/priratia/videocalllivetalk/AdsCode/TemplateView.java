// Stand-in for the native-ad template view that apps copy in as sources from Google's native
// templates. No native ad ever loads here, so nothing is ever drawn in it.
package com.priratia.videocalllivetalk.AdsCode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Ignores the ad and draws nothing, unlike Google's TemplateView, which fills its views from
     * it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
