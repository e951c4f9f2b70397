/*
 * Shows the caller's name and number from the intent extras and plays the contact's video once the
 * call is answered; ending stops playback and closes the screen. Name and number use the
 * DatabaseHelper column names as extra keys, and the video uses "videoPath", the key
 * SelectedContact also writes.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.priratia.videocalllivetalk.R;

import unnamed.DatabaseHelper;

/**
 * The fake incoming call: answering plays the contact's video.
 */
public class ActivityIncomingCall extends Activity {
    public VideoView videoView;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call);
        // A missing extra gives null; the text views then show empty, and answering with a null
        // path shows the video view without playing.
        videoPath = getIntent().getStringExtra("videoPath");
        ((TextView) findViewById(R.id.sname)).setText(getIntent().getStringExtra(DatabaseHelper.KEY_NAME));
        ((TextView) findViewById(R.id.snumber)).setText(getIntent().getStringExtra(DatabaseHelper.KEY_NUMBER));
        videoView = findViewById(R.id.video);

        findViewById(R.id.btnAnswer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the answer button means it can only be used once.
                v.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                if (videoPath != null) {
                    videoView.setVideoURI(Uri.parse(videoPath));
                    videoView.start();
                }
            }
        });
        findViewById(R.id.btnEnd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ending works before or after answering; playback is stopped before the screen
                // finishes.
                videoView.stopPlayback();
                finish();
            }
        });
    }
}
