// Stand-in for the Facebook Audience Network SDK's InterstitialAd: no ad service can be had here,
// so every load answers "no fill" and the ad is never loaded, so show() has nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /**
     * The context and placement ID are dropped, and there is no destroy method, unlike the SDK's
     * class.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<InterstitialAdListener>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        config.answerNoFill(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
