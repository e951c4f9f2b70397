/*
 * Runs the app against a StandInServer and prints what it shows, with no assertions. In order, it
 * prints the splash screen's texts right after setup, waits until configState is 1, and prints the
 * ad record, ads data and backend values. It then idles the main looper 5 s for navigation, builds
 * whichever activity the splash started from that same intent, and prints that screen's texts.
 */
package com.priratia.videocalllivetalk;

import static com.priratia.videocalllivetalk.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priratia.videocalllivetalk.ActivityScreenClass.SplashActivity;
import com.priratia.videocalllivetalk.sdkData.AppPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import backend.StandInServer;
import unnamed.AppData;
import unnamed.PromoData;

/**
 * The README's start command (not part of the test run): starts the stand-in server of stubs/ with
 * an ad record, points the app at it, launches SplashActivity under Robolectric and prints what the
 * screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // -Dad.record picks another record; start never reads the file, so a wrong path fails only
        // when the app asks for Displayrecord.php.
        StandInServer server = new StandInServer(new File(System.getProperty("ad.record", "stubs/ad-record.json")), "https://rtc.example/");
        server.start();
        try {
            AppTestSupport.pointAppAt(server.baseUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // This runs straight after setup, before any reply has come in, so it shows the
            // splash's first texts.
            System.out.println("SplashActivity shows:" + texts(splash.getWindow().getDecorView()));
            waitFor(() -> AppController.getInstance().configState == 1);
            AppPrefrence prefs = new AppPrefrence(splash);
            System.out.println("ad record: ads " + prefs.getAds_On_Off() + ", order " + prefs.getAM_FB_Priority()
                    + ", " + PromoData.allApps.size() + " promoted apps");
            System.out.println("ads data: " + AppData.allApps.size() + " apps, " + AppData.videoUrls.size() + " videos");
            System.out.println("backend: user " + splash.sessionConfig.getUserId() + " on " + AppController.getInstance().sessionConfig.getServerUrl());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The next screen is built from the very intent the splash started, so it gets that
            // intent's extras; if the splash started nothing within the 5 s, next is null and this
            // line throws.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println(screen.getClass().getSimpleName() + " shows:" + texts(screen.getWindow().getDecorView()));
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first, parents before children, and appends " [text]" for each
     * shown TextView, Buttons included since they extend TextView. For example, shown TextViews
     * "Hi" and "Go" give " [Hi] [Go]", and an empty shown TextView gives " []". A view whose
     * ancestor is hidden is skipped, because isShown is then false.
     */
    public static String texts(View view) {
        String texts = view instanceof TextView && view.isShown() ? " [" + ((TextView) view).getText() + "]" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return texts;
    }
}
