/*
 * Walks the fake-call screens with Robolectric: adding a contact from the menu, choosing one for
 * an instant or scheduled call, the alarm that fires, and the incoming-call screen it opens. Each
 * screen is built from the intent its predecessor started, and the helpers open, next and
 * tapFirstRow check the target class at every step. Contacts live in DatabaseHelper, opened on the
 * application context. Alarms are read back from the shadow AlarmManager to check their type,
 * trigger time and extras.
 */
package com.priratia.videocalllivetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.priratia.videocalllivetalk.Constant.MyBroadcastReceiver;
import com.priratia.videocalllivetalk.FakeCall.ActivityAddNewPeople;
import com.priratia.videocalllivetalk.FakeCall.ActivityIncomingCall;
import com.priratia.videocalllivetalk.FakeCall.ActivityInstantCall;
import com.priratia.videocalllivetalk.FakeCall.ActivityScheduleCall;
import com.priratia.videocalllivetalk.FakeCall.ActivitySeconds;
import com.priratia.videocalllivetalk.FakeCall.ActivitySetSchedule;
import com.priratia.videocalllivetalk.FakeCall.FakeOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.Contact;
import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {
    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // Resetting first keeps static lists and session values from earlier tests out of these
        // screens.
        AppTestSupport.pointAppAt(AppTestSupport.closedPortUrl());
        // The asserts count on an empty database at the start, for example exactly one contact
        // after one save.
        db = new DatabaseHelper(AppTestSupport.context());
    }

    @Test
    public void addsAContactWithPickedImageAndVideoFromTheMenu() {
        FakeOption menu = menu();
        // Opening the menu asks for storage write permission; answering -1, a denial, shows the
        // toast below and leaves the menu usable.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        menu.onRequestPermissionsResult(shadowOf(menu).getLastRequestedPermission().requestCode, new String[0], new int[]{-1});
        assertEquals("No Permissions ", ShadowToast.getTextOfLatestToast());
        ActivityAddNewPeople add = open(menu, "Add Contact", ActivityAddNewPeople.class);
        // The padding tests trimming: " Ann " is saved as "Ann".
        add.NameEdit.setText(" Ann ");
        add.PhoneEdit.setText("555");
        // The image comes from an ACTION_PICK result and the video from ACTION_GET_CONTENT; each
        // returned URI is stored as given.
        pick(add, R.id.btnImage, Intent.ACTION_PICK, "content://media/external/images/media/7");
        pick(add, R.id.btnVideo, Intent.ACTION_GET_CONTENT, "content://media/external/video/media/8");
        add.findViewById(R.id.btnSave).performClick();

        assertEquals(1, db.getAllContacts().size());
        Contact saved = db.getAllContacts().get(0);
        assertEquals("Ann 555", saved.getName() + " " + saved.getNumber());
        assertEquals("content://media/external/images/media/7", saved.getImagePath());
        assertEquals("content://media/external/video/media/8", saved.getVideoPath());
        assertTrue(add.isFinishing());
        // Back on the menu finishes it.
        click(menu, "Back");
        assertTrue(menu.isFinishing());
    }

    @Test
    public void instantCallSetsAWakeUpAlarmTheDraggedSecondsAhead() {
        db.addContact(new Contact("Ann", "555", "content://i/1", "content://v/1"));
        // Goes from the menu to the instant list, then through its first row to the seconds screen
        // for Ann.
        ActivitySeconds seconds = tapFirstRow(open(menu(), "Instant Call", ActivityInstantCall.class), ActivitySeconds.class);
        assertEquals("Ann", text(seconds, R.id.sname));
        assertEquals("555", text(seconds, R.id.snumber));

        // Drag from 12 o'clock to 3 o'clock: a quarter of the ring, progress 25, 27 seconds.
        View bar = seconds.findViewById(R.id.seekBar1);
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 0);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth(), bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f);
        assertEquals("27", text(seconds, R.id.sec));

        // The clock reads taken before and after the click allow for the time the click takes: the
        // trigger must be 27000 ms after some moment between them.
        long before = System.currentTimeMillis();
        seconds.findViewById(R.id.videoCall).performClick();
        long after = System.currentTimeMillis();
        ScheduledAlarm alarm = nextAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 27000 && alarm.getTriggerAtMs() <= after + 27000);
        // The alarm's PendingIntent targets MyBroadcastReceiver and carries the contact's name,
        // number and video path.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        assertCallIntent(fired, "Ann", "555", "content://v/1");
        assertEquals("Call set in 27 seconds", ShadowToast.getTextOfLatestToast());
        // After setting the call, the screen sends the user to the home screen and finishes.
        assertTrue(shadowOf(seconds).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(seconds.isFinishing());
    }

    @Test
    public void scheduledCallSetsTheAlarmAtThePickedTimeReplacingAPendingCallForAnotherContact() {
        // A call for Ann is set first; the next alarm read below must be Bob's, which shows Ann's
        // pending call was replaced.
        Intent ann = new Intent().putExtra(DatabaseHelper.KEY_NAME, "Ann").putExtra(DatabaseHelper.KEY_NUMBER, "555").putExtra("videoPath", "content://v/1");
        Robolectric.buildActivity(ActivitySeconds.class, ann).setup().get().findViewById(R.id.videoCall).performClick();
        // Bob has no image path, so the flow must work with a null image.
        db.addContact(new Contact("Bob", "777", null, "content://v/2"));
        ActivitySetSchedule set = tapFirstRow(open(menu(), "Schedule Call", ActivityScheduleCall.class), ActivitySetSchedule.class);
        assertEquals("Bob", text(set, R.id.sname));
        assertEquals("777", text(set, R.id.snumber));

        // The minute the screen opened has begun, so it means tomorrow; an hour on means today,
        // or tomorrow past 23:00.
        long opened = set.calendar.getTimeInMillis();
        pickTime(set, opened);
        // Picking the same hour and minute as the opening time gives a trigger one day (86400000
        // ms) later, and the time button shows it.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(opened + 86400000L)), text(set, R.id.timeBtn));
        pickTime(set, opened + 3600000L);
        set.findViewById(R.id.videoCall).performClick();

        ScheduledAlarm alarm = nextAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger is exactly opened + 3600000, so the screen keeps the seconds and
        // milliseconds of its calendar and changes only the hour and minute.
        assertEquals(opened + 3600000L, alarm.getTriggerAtMs());
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(alarm.getTriggerAtMs())), text(set, R.id.timeBtn));
        assertCallIntent(shadowOf(alarm.operation).getSavedIntent(), "Bob", "777", "content://v/2");
        assertTrue(shadowOf(set).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(set.isFinishing());
    }

    @Test
    public void deletingFromEitherCallScreenEmptiesTheLists() {
        db.addContact(new Contact("Ann", "555", null, null));
        db.addContact(new Contact("Bob", "777", null, null));
        FakeOption menu = menu();
        // The controllers are kept so that pause and resume can be driven, which makes the lists
        // reload from the database.
        ActivityController<ActivityInstantCall> instant = Robolectric.buildActivity(ActivityInstantCall.class, startedBy(menu, "Instant Call")).setup();
        // Deleting Ann on the seconds screen leaves one row once the list resumes.
        tapFirstRow(instant.get(), ActivitySeconds.class).findViewById(R.id.delete).performClick();
        instant.pause().resume();
        assertEquals(1, ((ListView) instant.get().findViewById(R.id.listView1)).getCount());

        ActivityController<ActivityScheduleCall> schedule = Robolectric.buildActivity(ActivityScheduleCall.class, startedBy(menu, "Schedule Call")).setup();
        ActivitySetSchedule set = tapFirstRow(schedule.get(), ActivitySetSchedule.class);
        // Ann is gone, so the first row of the schedule list is Bob.
        assertEquals("Bob", text(set, R.id.sname));
        set.findViewById(R.id.delete).performClick();
        assertTrue(set.isFinishing());
        assertTrue(db.getAllContacts().isEmpty());
        schedule.pause().resume();
        // With no contacts left, the not-found text replaces the list.
        assertEquals(View.VISIBLE, schedule.get().findViewById(R.id.txtNoFound).getVisibility());
        assertEquals(View.GONE, schedule.get().findViewById(R.id.listView1).getVisibility());
    }

    @Test
    public void theAlarmOpensTheCallScreenWhichAnswersWithTheVideoAndEnds() {
        Intent extras = new Intent().putExtra(DatabaseHelper.KEY_NAME, "Ann").putExtra(DatabaseHelper.KEY_NUMBER, "555").putExtra("videoPath", "content://v/1");
        ActivitySetSchedule set = Robolectric.buildActivity(ActivitySetSchedule.class, extras).setup().get();
        set.findViewById(R.id.videoCall).performClick();
        AlarmManager alarms = (AlarmManager) set.getSystemService(Context.ALARM_SERVICE);
        // Firing the alarm sends its broadcast; idling lets the receiver run. The receiver starts
        // the call screen from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
        // set.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityIncomingCall.class.getName(), call.getComponent().getClassName());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertCallIntent(call, "Ann", "555", "content://v/1");
        ActivityIncomingCall screen = Robolectric.buildActivity(ActivityIncomingCall.class, call).setup().get();
        assertEquals("Ann", text(screen, R.id.sname));
        assertEquals("555", text(screen, R.id.snumber));
        // Answering shows the video view playing the contact's video URI; ending finishes the
        // screen.
        screen.findViewById(R.id.btnAnswer).performClick();
        assertEquals(View.VISIBLE, screen.videoView.getVisibility());
        assertEquals("content://v/1", shadowOf(screen.videoView).getVideoURIString());
        screen.findViewById(R.id.btnEnd).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyNameOrNumberIsRefused() {
        ActivityAddNewPeople add = Robolectric.buildActivity(ActivityAddNewPeople.class).setup().get();
        // A name made only of spaces counts as empty, just like an empty number; each refusal
        // shows a toast, and nothing is saved.
        add.NameEdit.setText("  ");
        add.PhoneEdit.setText("555");
        add.findViewById(R.id.btnSave).performClick();
        add.NameEdit.setText("Ann");
        add.PhoneEdit.setText("");
        add.findViewById(R.id.btnSave).performClick();

        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please enter name and number", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllContacts().isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void emptyListsShowNotFoundWhoseButtonAddsAContact() {
        FakeOption menu = menu();
        // Runs the same checks on both list screens; each not-found state has an Add Contact
        // button that leads to the add screen.
        for (Activity list : new Activity[]{open(menu, "Instant Call", ActivityInstantCall.class), open(menu, "Schedule Call", ActivityScheduleCall.class)}) {
            assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoFound).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.listView1).getVisibility());
            open(list, "Add Contact", ActivityAddNewPeople.class);
        }
    }

    private static FakeOption menu() {
        return Robolectric.buildActivity(FakeOption.class).setup().get();
    }

    /**
     * Clicks the first view in the window whose text contains the given text, ignoring case; it
     * throws if no view matches.
     */
    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Clicks the view with that text and returns the intent of the activity it started. */
    private static Intent startedBy(Activity activity, String text) {
        click(activity, text);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens the screen a click leads to and checks that it is of class cls.
     */
    private static <T extends Activity> T open(Activity from, String text, Class<T> cls) {
        return next(from, startedBy(from, text), cls);
    }

    /**
     * Builds and resumes the target from the exact intent, so it receives the extras its
     * predecessor added.
     */
    private static <T extends Activity> T next(Activity from, Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T tapFirstRow(Activity list, Class<T> cls) {
        ListView lv = list.findViewById(R.id.listView1);
        // ListView has no child rows without layout, so populateItems creates them before row 0 is
        // clicked.
        shadowOf(lv).populateItems();
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        return next(list, shadowOf(list).getNextStartedActivity(), cls);
    }

    /**
     * Sets only the hour and minute of the given time on the picker and confirms; the screen works
     * out the date itself.
     */
    private static void pickTime(ActivitySetSchedule set, long millis) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        set.findViewById(R.id.timeBtn).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Clicks the button, checks the action of the picker intent, then returns RESULT_OK with the
     * URI as data, as a gallery would.
     */
    private static void pick(Activity activity, int button, String action, String uri) {
        activity.findViewById(button).performClick();
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    /**
     * Sends one touch event at the given point, with both the down time and the event time set to
     * now.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Removes and returns the next scheduled alarm from the app's AlarmManager.
     */
    private ScheduledAlarm nextAlarm() {
        return shadowOf((AlarmManager) AppTestSupport.context().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /**
     * Checks the three extras that every call intent carries.
     */
    private static void assertCallIntent(Intent intent, String name, String number, String video) {
        assertEquals(name, intent.getStringExtra(DatabaseHelper.KEY_NAME));
        assertEquals(number, intent.getStringExtra(DatabaseHelper.KEY_NUMBER));
        assertEquals(video, intent.getStringExtra("videoPath"));
    }
}
