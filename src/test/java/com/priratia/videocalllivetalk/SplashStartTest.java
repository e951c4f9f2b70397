/*
 * These tests check that SplashActivity opens StartActivity when the backend gives it nothing
 * usable. The first test has no server answering; the second uses one local HttpServer that
 * answers every request with a single record whose Video_cnt is empty and which has no URL or
 * PORT. Each test waits until timeoutTimer is set, advances the main looper 5 s so the delayed
 * start runs, and reads the started intent from the Robolectric shadow.
 */
package com.priratia.videocalllivetalk;

import static com.priratia.videocalllivetalk.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.priratia.videocalllivetalk.ActivityScreenClass.SplashActivity;
import com.priratia.videocalllivetalk.ActivityScreenClass.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void startsAtSplashAndOpensStartActivityAfterItsDelayWhenNothingAnswers() throws Exception {
        AppTestSupport.pointAppAt(AppTestSupport.closedPortUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // The config request fails, and the navigation timer starts from its error path.
        waitFor(() -> splash.timeoutTimer != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadow.getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started StartActivity.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void aVideoCountThatIsNoNumberAndAConfigReplyWithoutUrlStillOpenStartActivity() throws Exception {
        // This one body serves as both replies: as ads data its video count is an empty string
        // rather than a number, and as a config reply it has neither URL nor PORT to connect to.
        byte[] body = ("{\"ads_show_flag\":\"on\",\"Cross_platform_data\":[],\"All_hotlink\":[],\"Accountwise_App\":[],"
                + "\"json_data\":{\"Fake_video\":\"https://cdn.example/fake/\",\"Video_cnt\":\"\"}}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back below to build the app's
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The single context at "/" answers every method and path with status 200 and this body.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AppTestSupport.pointAppAt("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            // Every request gets the same record: the ads data's video count is empty, and the
            // config reply holds no URL or PORT.
            waitFor(() -> splash.timeoutTimer != null && splash.fakeVideoUrl != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // stop(0) closes at once, without waiting for open exchanges to finish.
            server.stop(0);
        }
    }
}
