/*
 * Lets the user pick a clock time for a fake call and sets an alarm for that moment that delivers
 * the contact's details to MyBroadcastReceiver. Tapping the time text opens a 24-hour
 * TimePickerDialog. timeSetListener then moves the calendar field to the picked time, today or
 * tomorrow, and shows it formatted. The video-call icon runs scheduleCall, which reads that same
 * calendar field, so the alarm time is whatever the field holds at the tap. The delete button
 * removes the contact and closes the screen.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.Constant.MyBroadcastReceiver;
import com.priratia.videocalllivetalk.R;

import java.text.DateFormat;
import java.util.Calendar;

import unnamed.DatabaseHelper;

public class ActivitySetSchedule extends Activity {
    /**
     * Captured when the activity is created. It keeps that moment's seconds and milliseconds.
     */
    public Calendar calendar = Calendar.getInstance();
    public ImageView userImage;
    public ImageView videoCallImage;
    public DatabaseHelper dbhelper;
    public SQLiteDatabase db;
    public TextView txt;
    public String name;
    public String number;
    public String imagePath;
    public int position;
    public String videoPath;
    /**
     * Always true here; it travels with the alarm as the "call" extra.
     */
    public boolean call = true;
    public TextView number1;
    public TextView timeText;
    public ImageView deleteButton;
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
            // The picked time today, or tomorrow when it has already passed today. For example,
            // opening at 14:30 and picking 09:00 sets the call for 09:00 tomorrow.
            Calendar now = Calendar.getInstance();
            // Seconds and milliseconds keep their values from creation, which can push a pick into
            // tomorrow. For example, created at 14:30:40 and picking 14:30 at 14:30:50 gives
            // 14:30:40 today; that is before now, so one day is added.
            calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            if (calendar.before(now)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            // dateFormat is declared below this listener but is only read when a time is set,
            // after all field initializers have run.
            timeText.setText(dateFormat.format(calendar.getTime()));
        }
    };
    public TextView timeButton;
    public DateFormat dateFormat = DateFormat.getDateTimeInstance();

    /**
     * If no time was picked, calendar still holds the creation moment, which has already passed,
     * and AlarmManager delivers an alarm set in the past right away.
     */
    @SuppressLint("WrongConstant")
    public void scheduleCall() {
        Intent alertIntent = new Intent(this, MyBroadcastReceiver.class);
        alertIntent.putExtra(DatabaseHelper.KEY_NAME, name);
        alertIntent.putExtra(DatabaseHelper.KEY_NUMBER, number);
        alertIntent.putExtra("call", call);
        alertIntent.putExtra("position", position);
        alertIntent.putExtra("videoPath", videoPath);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Uses the same request code and receiver as ActivitySeconds, so a call set here replaces
        // any call pending from either screen, and FLAG_UPDATE_CURRENT carries the new extras.
        alarmManager.set(AlarmManager.RTC_WAKEUP, this.calendar.getTimeInMillis(), PendingIntent.getBroadcast(getApplicationContext(), 234324243, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // Opens the home screen and closes this one once the alarm is set.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setschedule);

        AllAdsKeyPlace.LoadInterstitialAds(ActivitySetSchedule.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivitySetSchedule.this);

        CommonAds.NativeAdd(ActivitySetSchedule.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));


        dbhelper = new DatabaseHelper(this);
        db = dbhelper.getWritableDatabase();
        name = getIntent().getStringExtra(DatabaseHelper.KEY_NAME);
        number = getIntent().getStringExtra(DatabaseHelper.KEY_NUMBER);
        imagePath = getIntent().getStringExtra("path");
        position = getIntent().getIntExtra("position", 0);
        videoPath = getIntent().getStringExtra("videoPath");
        userImage = (ImageView) findViewById(R.id.user);
        videoCallImage = (ImageView) findViewById(R.id.videoCall);
        txt = (TextView) findViewById(R.id.sname);
        number1 = (TextView) findViewById(R.id.snumber);
        timeButton = (TextView) findViewById(R.id.timeBtn);
        deleteButton = (ImageView) findViewById(R.id.delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Removes the contact matching both number and name; the schedule list drops it
                // when it reloads in onResume.
                dbhelper.deleteContact(number, name);
                finish();
            }
        });
        videoCallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleCall();
            }
        });
        Glide.with(this).load(imagePath).into(userImage);
        // Unlike ActivitySeconds, this screen takes the name and number from the extras.
        txt.setText(name);
        number1.setText(number);

        // timeText and timeButton point at the same view; the listener writes the chosen time
        // through timeText.
        timeText = (TextView) findViewById(R.id.timeBtn);
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens at the calendar's hour and minute: the creation time at first,
                // and the last pick after that. The final argument selects 24-hour mode.
                new TimePickerDialog(ActivitySetSchedule.this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dbhelper.close();
    }
}
