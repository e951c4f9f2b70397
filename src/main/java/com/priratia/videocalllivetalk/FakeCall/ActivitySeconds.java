/*
 * Lets the user pick a delay in seconds for a fake call to the contact chosen on
 * ActivityInstantCall, then sets an alarm that delivers the contact's details to
 * MyBroadcastReceiver. onCreate reads the extras, shows the photo from the image path, and shows
 * the name and number from SelectedContact. It also wires the controls: the circular seek bar
 * writes the delay into the notification text, the video-call icon runs scheduleCall, and the
 * delete area removes the contact. scheduleCall reads the delay back from that text, so the seek
 * bar and the text view share the value.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.bumptech.glide.Glide;
import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.Constant.MyBroadcastReceiver;
import com.priratia.videocalllivetalk.R;

import unnamed.DatabaseHelper;
import unnamed.SelectedContact;

public class ActivitySeconds extends Activity {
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
     * Always true here; it is sent with the alarm as the "call" extra.
     */
    public boolean call = true;
    public TextView number1;
    public TextView notification;
    public SelectedContact cs;
    public RelativeLayout delete;

    /**
     * The delay is parsed from the text the seek bar wrote: progress 8 shows "10", which gives an
     * alarm 10 × 1000 = 10000 ms from now. Text that is not a whole number makes parseInt throw.
     */
    @SuppressLint("WrongConstant")
    public void scheduleCall() {
        int timeToCallInSeconds = Integer.parseInt(notification.getText().toString());

        Intent alertIntent = new Intent(this, MyBroadcastReceiver.class);
        alertIntent.putExtra(DatabaseHelper.KEY_NAME, name);
        alertIntent.putExtra(DatabaseHelper.KEY_NUMBER, number);
        alertIntent.putExtra("call", call);
        alertIntent.putExtra("position", position);
        alertIntent.putExtra("videoPath", videoPath);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. ActivitySetSchedule builds its
        // PendingIntent with the same request code and receiver, and extras do not make intents
        // differ. So setting a call on either screen replaces any pending one, and
        // FLAG_UPDATE_CURRENT swaps in the new extras.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (timeToCallInSeconds * 1000), PendingIntent.getBroadcast(getApplicationContext(), 234324243, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        Toast.makeText(this, "Call set in " + timeToCallInSeconds + " seconds", Toast.LENGTH_SHORT).show();

        // Moves the user to the home screen and closes this screen once the alarm is set; NEW_TASK
        // lets the launcher start in its own task.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        setContentView(R.layout.seconds_activity);
        AllAdsKeyPlace.LoadInterstitialAds(ActivitySeconds.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivitySeconds.this);
        CommonAds.NativeAdd(ActivitySeconds.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));
        cs = new SelectedContact(this);
        dbhelper = new DatabaseHelper(this);
        db = dbhelper.getWritableDatabase();
        name = getIntent().getStringExtra(DatabaseHelper.KEY_NAME);
        number = getIntent().getStringExtra(DatabaseHelper.KEY_NUMBER);
        imagePath = getIntent().getStringExtra("path");
        // Defaults to 0 when the extra is missing and is passed on to the receiver unchanged.
        position = getIntent().getIntExtra("position", 0);
        videoPath = getIntent().getStringExtra("videoPath");
        userImage = (ImageView) findViewById(R.id.user);
        videoCallImage = (ImageView) findViewById(R.id.videoCall);
        txt = (TextView) findViewById(R.id.sname);
        number1 = (TextView) findViewById(R.id.snumber);
        notification = (TextView) findViewById(R.id.sec);
        delete = (RelativeLayout) findViewById(R.id.delete);
        // Deletes by number and name together, then closes; the list screen reloads in onResume,
        // so the removed row disappears there.
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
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
        HoloCircleSeekBar seekbar = (HoloCircleSeekBar) findViewById(R.id.seekBar1);
        Glide.with(this).load(imagePath).into(userImage);
        // Name and number come from SelectedContact, which the list screen fills before starting
        // this one, not from the extras read above.
        txt.setText(cs.getName());
        number1.setText(cs.getNumber());
        seekbar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(HoloCircleSeekBar loloCircleSeekbar) {
            }

            @Override
            public void onStopTrackingTouch(HoloCircleSeekBar loloCircleSeekbar) {
            }

            @Override
            public void onProgressChanged(HoloCircleSeekBar loloCircleSeekbar, int progress, boolean arg2) {
                // The delay shown starts at 2 seconds for progress 0
                notification.setText(String.valueOf(progress + 2));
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
