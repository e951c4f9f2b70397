// Stand-in for Google Mobile Ads' UnifiedNativeAd and its loaded callback. No native ad ever loads
// here, so no UnifiedNativeAd is ever made.
package com.google.android.gms.ads.formats;

/**
 * Has no getters such as getHeadline, unlike the SDK's class.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
