/*
 * Checks the navigation between the app's plain screens (skip, start, exit and thank-you) and
 * their store links. Each screen is built and resumed on its own. click reports where a click led:
 * a class name for an explicit intent, a URI string for a store link, or null when nothing
 * started. checkActivities(true) makes Robolectric refuse intents that no installed activity can
 * handle, which models a device with no store app.
 */
package com.priratia.videocalllivetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priratia.videocalllivetalk.ActivityScreenClass.ExitActivity;
import com.priratia.videocalllivetalk.ActivityScreenClass.SkipActivity;
import com.priratia.videocalllivetalk.ActivityScreenClass.StartActivity;
import com.priratia.videocalllivetalk.ActivityScreenClass.ThankyouActivity;
import com.priratia.videocalllivetalk.FakeCall.FakeOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppData;
import unnamed.AppModel;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        // Resets shared static state, including the app list the skip screen reads.
        AppTestSupport.pointAppAt(AppTestSupport.closedPortUrl());
    }

    /** Clicks the view and returns the screen it opened, or null. */
    public static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent with no component is implicit, so its data URI is returned as the destination.
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    @Test
    public void skipStartAndExitLeadThroughTheApp() {
        // Both apps go into AppData.allApps before the skip screen is built, and the screen lists
        // them in that order.
        for (String name : new String[]{"Puzzle", "Racer"}) {
            AppModel app = new AppModel();
            app.setAppName(name);
            app.setPackageName("com.example." + name.toLowerCase());
            AppData.allApps.add(app);
        }
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        LinearLayout appList = skip.findViewById(R.id.appList);
        assertEquals(2, appList.getChildCount());
        assertEquals("Racer", ((TextView) appList.getChildAt(1).findViewById(R.id.primary)).getText().toString());
        // Each listed app's button opens its store page, with the package name built from the
        // lowercased app name.
        appList.getChildAt(1).findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=com.example.racer", shadowOf(skip).getNextStartedActivity().getDataString());
        // With no store app installed, the store link opens nothing, and the screen stays.
        shadowOf(skip.getApplication()).checkActivities(true);
        appList.getChildAt(1).findViewById(R.id.cta).performClick();
        assertNull(shadowOf(skip).getNextStartedActivity());
        shadowOf(skip.getApplication()).checkActivities(false);
        // Skip opens the start screen and finishes the skip screen.
        assertEquals(StartActivity.class.getName(), click(skip, R.id.btnSkip));
        assertTrue(skip.isFinishing());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(FakeOption.class.getName(), click(start, R.id.btnStart));
        // Back on the start screen opens the exit screen.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Yes on the exit screen opens the thank-you screen and finishes; No only finishes.
        assertEquals(ThankyouActivity.class.getName(), click(exit, R.id.btnYes));
        assertTrue(exit.isFinishing());
        ExitActivity stay = Robolectric.buildActivity(ExitActivity.class).setup().get();
        click(stay, R.id.btnNo);
        assertTrue(stay.isFinishing());
    }

    @Test
    public void thankyouLeavesReturnsToExitOrRates() {
        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        // The third star already has an animation attached once the screen is set up.
        assertNotNull(thanks.findViewById(R.id.star3).getAnimation());
        // Back is consumed here: the screen does not finish.
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());
        // The star row opens this app's own store page.
        assertEquals("market://details?id=com.priratia.videocalllivetalk", click(thanks, R.id.linear_star));
        shadowOf(thanks.getApplication()).checkActivities(true);
        assertNull(click(thanks, R.id.linear_star));
        shadowOf(thanks.getApplication()).checkActivities(false);
        // Both the back icon and No return to the exit screen; only Yes finishes the screen.
        assertEquals(ExitActivity.class.getName(), click(thanks, R.id.iv_back));
        assertEquals(ExitActivity.class.getName(), click(thanks, R.id.btnNo));

        ThankyouActivity leave = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        click(leave, R.id.btnYes);
        assertTrue(leave.isFinishing());
    }
}
