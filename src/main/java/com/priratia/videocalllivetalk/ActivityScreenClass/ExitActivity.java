/*
 * Confirms leaving the app, with a native banner ad on the screen. Yes opens ThankyouActivity and
 * closes this screen. No only closes it, which returns to the screen that started it.
 */
package com.priratia.videocalllivetalk.ActivityScreenClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.R;

import unnamed.BaseActivity;

/**
 * Asks whether to leave the app.
 */
public class ExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // The ad fills the two RelativeLayouts given here, so activity_exit must have both the
        // adsContainer and rlBanner ids.
        CommonAds.NativeBannerAds(this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));

        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, ThankyouActivity.class));
                // Finishing takes this prompt off the back stack, so back from ThankyouActivity
                // does not land here again.
                finish();
            }
        });
        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
