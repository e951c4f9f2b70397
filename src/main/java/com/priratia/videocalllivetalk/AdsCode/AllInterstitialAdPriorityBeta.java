/*
 * Reuses all of the loading, showing and fallback logic of the parent through the getAmUnit hook,
 * with its own shared instance and its own pending change.
 */
package com.priratia.videocalllivetalk.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priratia.videocalllivetalk.sdkData.AppPrefrence;

/**
 * The same interstitial as AllInterstitialAdPriority0, with the AM_BETA unit for AM.
 */
public class AllInterstitialAdPriorityBeta extends AllInterstitialAdPriority0 {
    /**
     * This field hides the parent's static ads, so the wrappers below are declared again to reach
     * this instance.
     */
    public static AllInterstitialAdPriorityBeta ads = new AllInterstitialAdPriorityBeta();

    @Override
    public String getAmUnit(AppPrefrence appPrefrence) {
        return appPrefrence.getAM_BETA();
    }

    /**
     * Static methods are hidden, not overridden, so without this declaration the call would use
     * the parent's object and the parent's AM unit.
     */
    public static void LoadInterstitialAd(Context context, String from) {
        ads.load(context);
    }

    public static void ShowAdsOnCreate(Context context) {
        ads.show();
    }

    public static void ChangeActivityWithAds(Activity activity, Class activityToStart, String AdsPlace) {
        ads.change(activity, new Intent(activity, activityToStart));
    }
}
