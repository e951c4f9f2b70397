// Stand-in for the Facebook Audience Network SDK's NativeBannerAd: no ad service can be had here,
// so every load answers "no fill".
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {

    /**
     * The arguments are dropped, and there is no isAdLoaded or destroy, unlike the SDK's class.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<NativeAdListener>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        config.answerNoFill(this);
    }
}
