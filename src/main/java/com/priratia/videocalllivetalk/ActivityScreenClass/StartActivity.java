/*
 * Home screen with a native ad. The start button hands the target screen to AllAdsKeyPlace along
 * with the ad place label, and back opens the exit prompt instead of closing the app.
 */
package com.priratia.videocalllivetalk.ActivityScreenClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.FakeCall.FakeOption;
import com.priratia.videocalllivetalk.R;

import unnamed.BaseActivity;

/**
 * The home screen: leads to the fake call menu.
 */
public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        CommonAds.NativeAdd(this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen never calls startActivity for FakeOption itself; the class is passed
                // to ShowInterstitialAds, which performs the change.
                AllAdsKeyPlace.ShowInterstitialAds(StartActivity.this, FakeOption.class, "Start");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen stays under ExitActivity, and No there
        // returns here.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
