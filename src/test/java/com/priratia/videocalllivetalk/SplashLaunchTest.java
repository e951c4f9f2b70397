/*
 * These tests start SplashActivity under Robolectric and check what it stores and which screen it
 * opens. The first test points the app at a local StandInServer, then waits until configState is 1
 * and three video URLs are held. It then checks the ad record's preferences, the static promo and
 * ads lists, the session preferences and the socket id. Next it advances the main looper so the
 * delayed navigation to SkipActivity runs, pauses the activity, and relaunches it in the same
 * process. The static fields of PromoData, AppData and AllAdsKeyPlace outlive one launch, which is
 * why the relaunch is checked at all. The second test removes the active network and expects the
 * no-internet dialog, with no timer started and no screen opened.
 */
package com.priratia.videocalllivetalk;

import static com.priratia.videocalllivetalk.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.priratia.videocalllivetalk.ActivityScreenClass.SkipActivity;
import com.priratia.videocalllivetalk.ActivityScreenClass.SplashActivity;
import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.LiveVideoCall.utils.CommonClass;
import com.priratia.videocalllivetalk.sdkData.AppPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

import backend.StandInServer;
import unnamed.AppData;
import unnamed.PromoData;
import unnamed.SessionConfig;
import unnamed.SocketManager;
import unnamed.VideoList;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {

    @Test
    public void loadsTheAdRecordTheAdsDataAndTheBackendConfigThenOpensSkipActivityAndAgainOnRelaunch() throws Exception {
        // The file is read again on every GET of Displayrecord.php, and the RTC URL comes back in
        // the socket's Mini_App_config reply, which the KEY_RTC_SERVER_URL assertion below checks.
        StandInServer server = new StandInServer(new File("stubs/ad-record.json"), "https://rtc.example/");
        server.start();
        try {
            AppTestSupport.pointAppAt(server.baseUrl());
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            SplashActivity splash = controller.get();
            // The replies arrive off the main thread, so the test polls until both conditions
            // hold; without this wait, the assertions below would race the requests that fill the
            // state they read.
            waitFor(() -> AppController.getInstance().configState == 1 && AppData.videoUrls.size() == 3);

            // The ad record, through Retrofit.
            AppPrefrence prefs = new AppPrefrence(splash);
            assertEquals("on", prefs.getAds_On_Off());
            assertEquals("AM", prefs.getAM_FB_Priority());
            assertEquals("am-interstitial-1", prefs.getAM_INTERTITIAL());
            assertEquals("fb-native-banner-1", prefs.getFB_Native_Banner_HOME());
            assertEquals(2, PromoData.topApps.size());
            assertEquals(6, PromoData.allApps.size());
            assertEquals("https://cdn.example/cf/", PromoData.cf);
            assertEquals(2, AllAdsKeyPlace.videoAds.size());
            assertEquals("5", AllAdsKeyPlace.videoAds.get(0).getVideoSkipTime());

            // The ads data, through Volley.
            assertEquals("on", AppData.adsShowFlag);
            assertEquals(6, AppData.allApps.size());
            assertEquals("https://cdn.example/fake/3/3.mp4", VideoList.urls.get(2));

            // The backend: config URL, then the socket's register and config round trip.
            SharedPreferences session = splash.getSharedPreferences(SessionConfig.PREFS, Context.MODE_PRIVATE);
            assertTrue(session.getString(SessionConfig.KEY_SERVER_URL, "").startsWith("http://127.0.0.1:"));
            // The value is "user1" because the server's counter starts at 0, and this is the first
            // Mini_App_register it answers.
            assertEquals("user1", session.getString(SessionConfig.KEY_USER_ID, ""));
            assertEquals("https://rtc.example/", session.getString(SessionConfig.KEY_RTC_SERVER_URL, ""));
            assertFalse(CommonClass.SocketId.isEmpty());

            // Advances the paused main looper's clock by 5 s, so the delayed start of SkipActivity
            // runs without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

            // Only pause is driven, not stop or destroy, so the null check below ties the socket's
            // release to onPause.
            controller.pause();
            assertNull(SocketManager.getInstance().socket);

            // Launched again in the same process, the lists hold the record's apps once.
            PromoData.cf = null;
            AppData.hotVideos = null;
            Robolectric.buildActivity(SplashActivity.class).setup();
            waitFor(() -> PromoData.cf != null && AppData.hotVideos != null);
            // Expects the same counts as the first launch, 2, 6, 2 and 6; had the reload appended
            // to the lists instead of replacing them, they would read 4, 12, 4 and 12.
            assertEquals(2, PromoData.topApps.size());
            assertEquals(6, PromoData.allApps.size());
            assertEquals(2, AllAdsKeyPlace.videoAds.size());
            assertEquals(6, AppData.allApps.size());
        } finally {
            // Stops both the HTTP server and the socket.io server, even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void offlineShowsTheNetworkDialogInsteadOfAskingTheBackend() throws Exception {
        AppTestSupport.pointAppAt(AppTestSupport.closedPortUrl());
        ConnectivityManager manager = (ConnectivityManager) AppTestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, ConnectivityManager reports the device as offline, which
        // the activity must detect before it asks the backend.
        shadowOf(manager).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles 6 s, longer than the 5 s that the launch tests need for navigation, so a
        // navigation timer, had one started, would already have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
        // A null timeoutTimer shows that the path that schedules navigation never ran, so the
        // dialog is the only outcome.
        assertNull(splash.timeoutTimer);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
