// Stand-in for Google Mobile Ads' AdListener: the load callbacks, empty by default so callers
// override only what they need.
package com.google.android.gms.ads;

/**
 * Lacks callbacks such as onAdOpened and onAdClicked, which the SDK's listener offers.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
