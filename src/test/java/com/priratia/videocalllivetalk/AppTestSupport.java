/*
 * Shared setup for the Robolectric tests. pointAppAt sends the API client, the splash ads URL and
 * the session config URL to one base URL, and empties the static lists and singletons that would
 * otherwise carry over between tests. closedPortUrl gives a base URL on which connections are
 * refused, and waitFor runs the main looper while it polls for results from background work.
 */
package com.priratia.videocalllivetalk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.priratia.videocalllivetalk.ActivityScreenClass.SplashActivity;
import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.sdkData.APIClient;

import java.net.ServerSocket;
import java.util.concurrent.Callable;

import unnamed.AppData;
import unnamed.PromoData;
import unnamed.SessionConfig;
import unnamed.SocketManager;
import unnamed.VideoList;

/**
 * Points the app at a base URL on this machine and clears the static state the screens share.
 */
public final class AppTestSupport {

    public static void pointAppAt(String baseUrl) {
        APIClient.baseUrl = baseUrl;
        // Drops the cached retrofit instance so that one built for an earlier base URL is not
        // reused.
        APIClient.retrofit = null;
        SplashActivity.adsUrl = baseUrl + "sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.priratia.videocalllivetalk&&DAId=25";
        // Writes straight into the session preferences file; this is how a run sets the config
        // URL.
        context().getSharedPreferences(SessionConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SessionConfig.KEY_CONFIG_URL, baseUrl + "config").commit();
        AppData.allApps.clear();
        AppData.videoUrls.clear();
        VideoList.urls.clear();
        PromoData.topApps.clear();
        PromoData.allApps.clear();
        AllAdsKeyPlace.videoAds.clear();
        AllAdsKeyPlace.videoAdsPos = 0;
        AllAdsKeyPlace.closeFlag = false;
        // With the singleton cleared, the next getInstance builds a manager with no socket and no
        // listeners.
        SocketManager.instance = null;
    }

    /** A base URL on 127.0.0.1 whose port nothing listens on. */
    public static String closedPortUrl() throws Exception {
        // Port 0 lets the system choose a free port; the try-with-resources closes the socket, so
        // nothing is left listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each pump, so one that already holds returns at once;
        // the 20 ms sleep gives background threads time to progress between pumps.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
