/*
 * Serves as a menu leading to adding a contact, the scheduled-call list and the instant-call list,
 * and asks for external storage write permission when it opens. Each button method starts one
 * screen, and a denied permission request only shows a toast.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.R;

import unnamed.BaseActivity;

public class FakeOption extends BaseActivity {
    /**
     * Click handlers take a single View so that a layout onClick attribute can call them.
     */
    public void Add_Contact(View v) {
        startActivity(new Intent(this, ActivityAddNewPeople.class));
    }

    public final void requestStoragePermission() {
        // Runtime permissions exist only from API 23, and below that the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

        } else {
            // Request code 111 is matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
        }
    }

    public void Schedule_Call(View v) {
        startActivity(new Intent(this, ActivityScheduleCall.class));
    }

    public void back(View v) {
        finish();
    }

    public void call_list(View v) {
        startActivity(new Intent(this, ActivityInstantCall.class));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2activity);
        // Asked before the ads load; the result arrives later in onRequestPermissionsResult.
        requestStoragePermission();

        AllAdsKeyPlace.LoadInterstitialAds(FakeOption.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(FakeOption.this);
        CommonAds.NativeAdd(FakeOption.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 111) {
            // An empty result array, as when the request is cancelled, counts as a denial and also
            // shows the toast.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
