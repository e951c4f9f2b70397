/*
 * Builds one row for every app in AppData.allApps and then lets the user skip on to StartActivity.
 * Each row shows the logo through Glide and the name, and its call-to-action opens that app's
 * store page through a market URI. The rows are built once in onCreate, so they show what AppData
 * held when the screen opened. With an empty list the screen has only the banner and the skip
 * button.
 */
package com.priratia.videocalllivetalk.ActivityScreenClass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.R;

import unnamed.AppData;
import unnamed.AppModel;
import unnamed.BaseActivity;

/**
 * Lists the promoted apps of the ads data before the home screen.
 */
public class SkipActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        CommonAds.BannerAds(this, (RelativeLayout) findViewById(R.id.adsContainer));

        LinearLayout appList = findViewById(R.id.appList);
        for (final AppModel app : AppData.allApps) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params; addView below attaches it.
            View view = getLayoutInflater().inflate(R.layout.sdk_banner_ads, appList, false);
            Glide.with(this).load(app.getLogo()).into((ImageView) view.findViewById(R.id.icon));
            ((TextView) view.findViewById(R.id.primary)).setText(app.getAppName());
            view.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            appList.addView(view);
        }

        findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SkipActivity.this, StartActivity.class));
                // Finishing keeps this screen out of the back stack, so back on StartActivity goes
                // to its own exit handling.
                finish();
            }
        });
    }
}
