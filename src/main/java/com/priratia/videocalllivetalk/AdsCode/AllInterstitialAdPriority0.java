/*
 * One shared object loads an interstitial, shows it, and holds a screen change until the ad is
 * dismissed. load reads the switch, the priority and the unit ids from AppPrefrence and tries the
 * preferred network first. A failure or an empty unit id falls back once to the other network.
 * change stores the activity and intent and shows a ready ad; on dismissal, closed starts the
 * stored intent and loads the next ad. When no load has finished yet, change starts the target at
 * once.
 */
package com.priratia.videocalllivetalk.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.priratia.videocalllivetalk.sdkData.AppPrefrence;

/**
 * Loads one interstitial in the AM_FB_Priority order ("AM": the AM unit, then Facebook; "FB": the
 * reverse) while the ads switch is "on"; an empty unit id skips that network.
 */
public class AllInterstitialAdPriority0 {
    /**
     * Shared instance behind the static wrappers. The subclass declares its own, so the two
     * classes keep separate ads and separate pending changes.
     */
    public static AllInterstitialAdPriority0 ads = new AllInterstitialAdPriority0();
    /**
     * The last ad requested from each network; a new load replaces it, and show checks both.
     */
    public InterstitialAd amInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * The pending change is set by change and consumed by closed; a null activityToStart means no
     * screen is waiting on an ad.
     */
    public Activity fromActivity;
    public Intent activityToStart;

    /**
     * Hook for the AM unit id, so a subclass can load another unit with the same logic.
     */
    public String getAmUnit(AppPrefrence appPrefrence) {
        return appPrefrence.getAM_INTERTITIAL();
    }

    public static void LoadInterstitialAd(Context context, String from) {
        ads.load(context);
    }

    /**
     * Shows only an ad that is already loaded. Unless a change is still waiting, dismissing it
     * just loads the next ad.
     */
    public static void ShowAdsOnCreate(Context context) {
        ads.show();
    }

    public static void ChangeActivityWithAds(Activity activity, Intent activityToStart, String AdsPlace) {
        ads.change(activity, activityToStart);
    }

    /**
     * Builds an explicit intent for the class and then follows the same path as the Intent
     * overload.
     */
    public static void ChangeActivityWithAds(Activity activity, Class activityToStart, String AdsPlace) {
        ads.change(activity, new Intent(activity, activityToStart));
    }

    /**
     * Both comparisons ignore case, so "ON" or "fb" also match. A priority other than AM or FB
     * loads nothing.
     */
    public void load(Context context) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        if (!appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            return;
        }
        if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
            loadAM(context, appPrefrence, true);
        } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
            loadFB(context, appPrefrence, true);
        }
    }

    /**
     * first is true only for the network tried first, and the fallback call passes false. Example:
     * with priority "AM" and an empty AM unit, loadFB runs with first false. If Facebook then
     * fails, onError sees false and stops instead of going back to AM.
     */
    public void loadAM(final Context context, final AppPrefrence appPrefrence, final boolean first) {
        if (getAmUnit(appPrefrence).equals("")) {
            if (first) {
                loadFB(context, appPrefrence, false);
            }
            return;
        }
        amInterstitial = new InterstitialAd(context);
        amInterstitial.setAdUnitId(getAmUnit(appPrefrence));
        amInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("AMInterstitial", "Error-" + i);
                if (first) {
                    loadFB(context, appPrefrence, false);
                }
            }

            @Override
            public void onAdClosed() {
                // This fires only after a shown ad is dismissed, so closed both finishes any
                // pending change and starts the next load.
                closed(context);
            }
        });
        // The request marks AllAdsKeyPlace.TestDeviceID as a test device.
        amInterstitial.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
    }

    public void loadFB(final Context context, final AppPrefrence appPrefrence, final boolean first) {
        // Same fallback rule as loadAM, with the networks swapped.
        if (appPrefrence.getFB_INTERTITIAL().equals("")) {
            if (first) {
                loadAM(context, appPrefrence, false);
            }
            return;
        }
        fbInterstitial = new com.facebook.ads.InterstitialAd(context, appPrefrence.getFB_INTERTITIAL());
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBInterstitial", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                if (first) {
                    loadAM(context, appPrefrence, false);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A dismissal here has the same effect as onAdClosed on the AM side.
                closed(context);
            }

            // The listener interface requires these callbacks. The loaded state is read through
            // isAdLoaded in show instead.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Shows a loaded ad; returns false when none is loaded.
     */
    public boolean show() {
        // AM is checked before FB whatever AM_FB_Priority says, because both fields may hold a
        // loaded ad from earlier loads.
        if (amInterstitial != null && amInterstitial.isLoaded()) {
            amInterstitial.show();
            return true;
        }
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
            return true;
        }
        return false;
    }

    /**
     * Starts the target when the shown ad closes, or at once when no ad is loaded.
     */
    public void change(Activity activity, Intent intent) {
        fromActivity = activity;
        activityToStart = intent;
        // With no ad ready, the pending intent is cleared before starting, so a later dismissal
        // cannot start it a second time.
        if (!show()) {
            activityToStart = null;
            activity.startActivity(intent);
        }
    }

    public void closed(Context context) {
        if (activityToStart != null) {
            // The intent starts from the stored activity, not from the context passed in. Clearing
            // it afterwards keeps a second close from repeating the start.
            fromActivity.startActivity(activityToStart);
            activityToStart = null;
        }
        // Reloading after every close gives the next change an ad ready to show.
        load(context);
    }
}
