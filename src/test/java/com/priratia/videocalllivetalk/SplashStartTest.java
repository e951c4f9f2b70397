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
        assertEquals(true, splash.isFinishing());
    }
}
