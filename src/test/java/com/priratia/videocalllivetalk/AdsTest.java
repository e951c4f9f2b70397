/*
 * Drives the ad helpers inside a plain Robolectric activity, with the app pointed at a closed
 * local port so that no network request can succeed. setUp resets the interstitial holders and the
 * sdkPos counter, and seeds two cross-promotion entries, A and B, which the fallbacks show in
 * turn. Each test sets a priority string and unit ids through AppPrefrence, calls a helper, and
 * idles the main looper so the queued work runs. It then checks the per-network log counts, the
 * inflated views and the store intents the buttons start.
 */
package com.priratia.videocalllivetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priratia.videocalllivetalk.ActivityScreenClass.StartActivity;
import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.AllInterstitialAdPriority0;
import com.priratia.videocalllivetalk.AdsCode.AllInterstitialAdPriorityBeta;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.sdkData.AppPrefrence;
import com.priratia.videocalllivetalk.sdkData.CrossPlatformDatum;
import com.priratia.videocalllivetalk.sdkData.VideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.PromoData;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private AppPrefrence prefs;
    private RelativeLayout container;
    private RelativeLayout placeholder;

    @Before
    public void setUp() throws Exception {
        // A fresh closed port for each test makes loads fail quickly and empties the static lists
        // the ads read.
        AppTestSupport.pointAppAt(AppTestSupport.closedPortUrl());
        // Starting sdkPos at 0 makes the first promotion shown B and the next one A, which is what
        // the asserts below expect.
        CommonAds.sdkPos = 0;
        // New holders drop any interstitial loaded by an earlier test.
        AllInterstitialAdPriority0.ads = new AllInterstitialAdPriority0();
        AllInterstitialAdPriorityBeta.ads = new AllInterstitialAdPriorityBeta();
        PromoData.topApps.add(app("A"));
        PromoData.topApps.add(app("B"));
        // setup takes the activity to the resumed state, so the helpers see a live activity that
        // is not finishing.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new RelativeLayout(activity);
        placeholder = new RelativeLayout(activity);
        prefs = new AppPrefrence(activity);
        // Ads are on by default; the switch-off test sets "off" itself.
        prefs.setAds_On_Off("on");
    }

    /**
     * Puts the letter into every field of the entry, so a view's text shows which entry it came
     * from.
     */
    private static CrossPlatformDatum app(String name) {
        CrossPlatformDatum d = new CrossPlatformDatum();
        d.setAppName("App " + name);
        d.setShortDiscription("About " + name);
        d.setPackageName("com.example." + name);
        d.setLogo("logo" + name + ".png");
        d.setPromoBanner("banner" + name + ".png");
        return d;
    }

    /**
     * Runs everything queued on the main looper, so posted loads and their fallbacks finish before
     * the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a text view inside the first child, which is the ad layout the helper added to the
     * container.
     */
    private static String text(ViewGroup parent, int id) {
        return ((TextView) parent.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * The tests treat the number of log lines under a network's tag as the number of load attempts
     * for that network.
     */
    private static int logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    /**
     * Returns the next intent started from the activity and removes it, or returns null if none
     * was started.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bannerTriesBothNetworksThenAlternatesTheCrossPromotionAndOpensItsStorePage() {
        // The priority string varies in case across tests ("am", "FB", "fb", "AM", "Am"), so the
        // helpers are expected to match it without regard to case.
        prefs.setAM_FB_Priority("am");
        prefs.setAM_Adaptive_Banner("am-banner");
        prefs.setFB_BANNER_HOME("fb-banner");
        CommonAds.BannerAds(activity, container);
        // The container is still empty before the looper runs, so loading is posted rather than
        // done inline.
        assertEquals(0, container.getChildCount());
        idle();
        assertEquals(1, logs("AMBanner"));
        assertEquals(1, logs("FBBanner"));
        // Both networks were asked once, and one promotion banner fills the container; unlike the
        // native layout, it has no body view.
        assertEquals(1, container.getChildCount());
        assertEquals("App B", text(container, R.id.primary));
        assertNull(container.findViewById(R.id.body));

        // "FB" first with no Facebook unit: only AM is asked, and the other entry shows.
        prefs.setAM_FB_Priority("FB");
        prefs.setFB_BANNER_HOME("");
        RelativeLayout second = new RelativeLayout(activity);
        CommonAds.BannerAds(activity, second);
        idle();
        assertEquals(2, logs("AMBanner"));
        assertEquals(1, logs("FBBanner"));
        assertEquals("App A", text(second, R.id.primary));

        // Each banner's button opens the store page of the app it shows.
        container.findViewById(R.id.cta).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link uses the market scheme, with the entry's package name as id.
        assertEquals("market://details?id=com.example.B", store.getDataString());
        second.findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=com.example.A", next().getDataString());
    }

    @Test
    public void nativeFallsBackToTheLargePromotionOrThePlaceholderWhenThereIsNone() {
        // With "fb" first, both native units are tried before the large promotion takes over.
        prefs.setAM_FB_Priority("fb");
        prefs.setFB_NATIVE_BIG_HOME("fb-native");
        prefs.setAM_NATIVE_BIG_HOME("am-native");
        CommonAds.NativeAdd(activity, container, placeholder);
        idle();
        assertEquals(1, logs("FBNative"));
        assertEquals(1, logs("AMNative"));
        assertEquals("App B", text(container, R.id.primary));
        assertEquals("About B", text(container, R.id.body));
        // The large promotion has a media view and body text, and the placeholder is hidden once
        // it shows.
        assertTrue(container.findViewById(R.id.media_view) != null);
        assertEquals(View.GONE, placeholder.getVisibility());
        container.findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=com.example.B", next().getDataString());

        // With no promotion entries, the placeholder is shown instead of an empty ad.
        PromoData.topApps.clear();
        CommonAds.NativeAdd(activity, container, placeholder);
        idle();
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    @Test
    public void nativeBannerSkipsAnEmptyAmUnitAndFallsBackToTheSmallPromotion() {
        prefs.setAM_FB_Priority("AM");
        // The test expects the AM native-banner attempt to depend on this big-native unit id: when
        // it is empty, AMNativeBanner is never logged and only FB is asked.
        prefs.setAM_NATIVE_BIG_HOME("");
        prefs.setFB_Native_Banner_HOME("fb-native-banner");
        CommonAds.NativeBannerAds(activity, container, placeholder);
        idle();
        assertEquals(0, logs("AMNativeBanner"));
        assertEquals(1, logs("FBNativeBanner"));
        assertEquals("App B", text(container, R.id.primary));
        // The small promotion puts the description in the secondary view, where the large one uses
        // body.
        assertEquals("About B", text(container, R.id.secondary));
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    @Test
    public void withTheSwitchOffOnlyTheNativeBannerFallbackShowsAndNotForAFinishedActivity() {
        prefs.setAds_On_Off("off");
        prefs.setAM_FB_Priority("AM");
        prefs.setAM_NATIVE_BIG_HOME("am-native");
        // With the switch off, NativeAdd asks no network and leaves the container empty with the
        // placeholder visible.
        CommonAds.NativeAdd(activity, container, placeholder);
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(0, logs("AMNative"));

        // NativeBannerAds still shows a promotion with the switch off, again without asking any
        // network.
        CommonAds.NativeBannerAds(activity, container, placeholder);
        idle();
        assertEquals(0, logs("AMNativeBanner"));
        assertEquals("App B", text(container, R.id.primary));
        assertEquals(View.GONE, placeholder.getVisibility());

        // Once the activity is finishing, sdkNativeBanner adds nothing, leaves the view visible
        // and keeps sdkPos at 1, the value it had after B was shown.
        activity.finish();
        RelativeLayout other = new RelativeLayout(activity);
        CommonAds.sdkNativeBanner(activity, other, other);
        assertEquals(0, other.getChildCount());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals(1, CommonAds.sdkPos);
    }

    @Test
    public void interstitialsStartTheTargetAtOnceAndVideoAdsShowFirst() {
        prefs.setAM_FB_Priority("Am");
        prefs.setAM_BETA("am-beta");
        prefs.setFB_INTERTITIAL("fb-interstitial");
        // Loading the interstitials logs one attempt per network.
        AllAdsKeyPlace.LoadInterstitialBetaAds(activity);
        idle();
        assertEquals(1, logs("AMInterstitial"));
        assertEquals(1, logs("FBInterstitial"));
        // With no video ads queued, the target screen starts at once.
        AllAdsKeyPlace.ShowInterstitialAds(activity, StartActivity.class, "x");
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());

        VideoAd ad = new VideoAd();
        ad.setAppName("Video App");
        ad.setAppRating("4.5");
        ad.setVideoUrl("https://cdn.example/v.mp4");
        ad.setVideoSkipTime("3");
        ad.setAppDownloadLink("https://play.example/video-app");
        // A queued video ad makes the next show open its dialog first and hold back the target
        // screen.
        AllAdsKeyPlace.videoAds.add(ad);
        AllAdsKeyPlace.ShowInterstitialAds(activity, StartActivity.class, "x");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(next());
        assertEquals("Video App", ((TextView) dialog.findViewById(R.id.primary)).getText().toString());
        assertEquals("4.5", ((TextView) dialog.findViewById(R.id.secondary)).getText().toString());
        View close = dialog.findViewById(R.id.close);
        // The close button stays hidden for the skip time of "3" seconds: it is still gone after 2
        // seconds and visible after 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, close.getVisibility());

        // The dialog's button opens the ad's download link.
        dialog.findViewById(R.id.cta).performClick();
        assertEquals("https://play.example/video-app", next().getDataString());
        // Closing dismisses the dialog, sets closeFlag, moves videoAdsPos from 0 to 1 for the next
        // video ad, and only then starts the target.
        close.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(AllAdsKeyPlace.closeFlag);
        assertEquals(1, AllAdsKeyPlace.videoAdsPos);
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());
    }
}
