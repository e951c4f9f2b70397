/*
 * Static dispatcher for full-screen ads, with global mutable state shared by every screen. Each
 * method checks whether videoAds is empty: if it is, the call goes to the regular interstitial
 * classes (Priority0, or PriorityBeta for the Beta methods), and otherwise to the video
 * interstitial class. Callers are expected to request a load first and then either show the ad on
 * creation or use it when moving to a new activity. Because the list is static, filling it changes
 * which ad classes every later call uses.
 */
package com.priratia.videocalllivetalk.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priratia.videocalllivetalk.sdkData.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {
    public static int AdsCounter = 0;
    public static int NativeAddLoaded = 0;
    public static int NativeAddLoaded1 = 0;
    public static int NativeAddLoaded2 = 0;
    public static String TestDeviceID = "YOUR_TEST_DEVICE_ID";
    public static String TestDeviceFB = "";
    /**
     * Selector for every method below: empty means regular interstitials, any entry means video
     * interstitials. A null list makes the emptiness check false, so it also takes the video
     * branch.
     */
    public static ArrayList<VideoAd> videoAds = new ArrayList<>();
    public static int videoAdsPos = 0;
    /**
     * Cleared only by ShowVideoInterstitialAdsOnCreate, just before a video ad is shown.
     */
    public static boolean closeFlag = false;

    public static void LoadInterstitialAds(Context context) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.LoadInterstitialAd(context,"Fail");
        }else {
            AllVideoIntertitialAds.LoadVideoInterstitialAd(context);
        }
    }

    /**
     * Same as LoadInterstitialAds except for the regular branch, which uses the beta priority
     * class; the video branch is identical.
     */
    public static void LoadInterstitialBetaAds(Context context) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriorityBeta.LoadInterstitialAd(context,"Fail");
        }else {
            AllVideoIntertitialAds.LoadVideoInterstitialAd(context);
        }
    }

    public static void ShowInterstitialAdsOnCreate(Context context) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.ShowAdsOnCreate(context);
        }else {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
        }
    }

    public static void ShowBetaInterstitialAdsOnCreate(Context context) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriorityBeta.ShowAdsOnCreate(context);
        }else {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
        }
    }

    /**
     * Unlike the other show methods, this one has no fallback: when the list is empty or null it
     * does nothing, and otherwise it resets closeFlag before showing.
     */
    public static void ShowVideoInterstitialAdsOnCreate(Context context) {
        if (videoAds != null && videoAds.size() != 0) {
            closeFlag = false;
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
        }
    }

    /**
     * Overload for a prepared Intent; the next overload takes a Class. Both pass AdsPlace through
     * unchanged to whichever class is chosen.
     */
    public static void ShowInterstitialAds(Activity activity, Intent activityToStart, String AdsPlace) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.ChangeActivityWithAds(activity, activityToStart,AdsPlace);
        }else {
            AllVideoIntertitialAds.ChangeActivityWithAds(activity,activityToStart,AdsPlace);
        }
    }

    public static void ShowInterstitialAds(Activity activity, Class activityToStart, String AdsPlace) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriority0.ChangeActivityWithAds(activity, activityToStart,AdsPlace);
        }else {
            AllVideoIntertitialAds.ChangeActivityWithAds(activity,activityToStart,AdsPlace);
        }
    }

    /**
     * Beta counterpart that exists only for a Class target; callers holding an Intent must use the
     * non-beta overload.
     */
    public static void ShowInterstitialBetaAds(Activity activity, Class activityToStart, String AdsPlace) {
        if (videoAds != null && videoAds.size() == 0) {
            AllInterstitialAdPriorityBeta.ChangeActivityWithAds(activity, activityToStart,AdsPlace);
        }else {
            AllVideoIntertitialAds.ChangeActivityWithAds(activity,activityToStart,AdsPlace);
        }
    }

}
