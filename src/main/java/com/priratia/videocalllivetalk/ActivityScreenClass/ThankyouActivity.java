/*
 * Thank-you screen shown on the way out of the app. onCreate loads and then shows a beta
 * interstitial, fills the ad containers, and wires the controls: Yes closes the app's task, while
 * No and the back icon open ExitActivity and close this screen. Tapping the star row opens the
 * app's store listing, and the five stars spin using one shared rotate animation. The system back
 * key is ignored, so the user must use one of these controls to leave.
 */
package com.priratia.videocalllivetalk.ActivityScreenClass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.R;

import unnamed.BaseActivity;

public class ThankyouActivity extends BaseActivity {

    public void openAppStorePage() {
        String packageName = this.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);

        // The load request is made before the show request, and both run on every creation of this
        // screen.
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);

        RelativeLayout container = findViewById(R.id.adsContainer);
        RelativeLayout container2 = findViewById(R.id.rlBanner);

        CommonAds.NativeAdd(this,container,container2);
        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity, which exits the app.
                finishAffinity();
            }
        });

        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThankyouActivity.this,ExitActivity.class));
                // Finishing after the start keeps this screen off the back stack, so leaving
                // ExitActivity does not return here.
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThankyouActivity.this,ExitActivity.class));
                finish();
            }
        });
        LinearLayout l1 = (LinearLayout) findViewById(R.id.linear_star);
        l1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openAppStorePage();
            }
        });
        ImageView star1 = findViewById(R.id.star1);
        ImageView star2 = findViewById(R.id.star2);
        ImageView star3 = findViewById(R.id.star3);
        ImageView star4 = findViewById(R.id.star4);
        ImageView star5 = findViewById(R.id.star5);

        // The same Animation object is started on all five stars, so they rotate together.
        Animation MyAnime = AnimationUtils.loadAnimation(this, R.anim.rotate);
        star1.startAnimation(MyAnime);
        star2.startAnimation(MyAnime);
        star3.startAnimation(MyAnime);
        star4.startAnimation(MyAnime);
        star5.startAnimation(MyAnime);
    }

    /**
     * Empty on purpose: overriding without calling super disables the system back key on this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }
}
