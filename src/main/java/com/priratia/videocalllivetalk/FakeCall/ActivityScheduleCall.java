/*
 * Lists the stored contacts the same way as the instant-call list, but a tap opens
 * ActivitySetSchedule to pick a clock time for the call. onCreate binds the views, loads every
 * contact from DatabaseHelper, and shows either the list or the empty placeholder. onResume
 * reloads the contacts whenever the screen returns. Unlike ActivityInstantCall, it extends
 * Activity directly rather than BaseActivity.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.priratia.videocalllivetalk.AdsCode.AllAdsKeyPlace;
import com.priratia.videocalllivetalk.AdsCode.CommonAds;
import com.priratia.videocalllivetalk.R;

import java.util.ArrayList;

import unnamed.Contact;
import unnamed.ContactAdapter;
import unnamed.DatabaseHelper;
import unnamed.SelectedContact;

public class ActivityScheduleCall extends Activity {
    /**
     * A separate static from ActivityInstantCall.selectedIndex; only taps on this screen set it.
     */
    public static int selectedIndex = 0;
    public EditText NameEdit;
    public EditText PhoneEdit;
    public ListView lv;
    public DatabaseHelper dbhelper;
    public SQLiteDatabase db;
    public LinearLayout linearLayout;
    public ArrayList<Contact> contacts;
    public SelectedContact cs;

    /**
     * Opens the add screen; the new contact appears when onResume reloads the list.
     */
    public void addcontact(View v) {
        startActivity(new Intent(this, ActivityAddNewPeople.class));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulecall);
        AllAdsKeyPlace.LoadInterstitialAds(ActivityScheduleCall.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityScheduleCall.this);
        CommonAds.NativeAdd(ActivityScheduleCall.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));

        cs = new SelectedContact(this);
        lv = (ListView) findViewById(R.id.listView1);
        NameEdit = (EditText) findViewById(R.id.nameEdit);
        PhoneEdit = (EditText) findViewById(R.id.phoneEdit);
        linearLayout = (LinearLayout) findViewById(R.id.txtNoFound);

        dbhelper = new DatabaseHelper(this);
        db = dbhelper.getWritableDatabase();
        contacts = new ArrayList<Contact>();


        for (Contact cn : dbhelper.getAllContacts()) {
            contacts.add(cn);
        }

        // An empty table hides the list and shows the placeholder without attaching an adapter.
        if (contacts.size() == 0) {
            this.linearLayout.setVisibility(View.VISIBLE);
            this.lv.setVisibility(View.GONE);
        } else {
            this.linearLayout.setVisibility(View.GONE);
            this.lv.setVisibility(View.VISIBLE);

            this.lv.setAdapter(new ContactAdapter(this, contacts));
        }

        // Positions come from the adapter built on the current contacts field, so
        // contacts.get(position) picks the tapped row.
        this.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long index) {
                try {


                    // SelectedContact is filled here, but ActivitySetSchedule shows the name and
                    // number from the extras below, not from it.
                    selectedIndex = position;
                    cs.setName(contacts.get(position).getName());
                    cs.setNumber(contacts.get(position).getNumber());
                    cs.setVideoPath(contacts.get(position).getVideoPath());
                    Intent i = new Intent(ActivityScheduleCall.this, ActivitySetSchedule.class);

                    // ActivitySetSchedule reads these keys and takes position as 0 if it is
                    // missing; any exception in this block shows the toast instead.
                    i.putExtra(DatabaseHelper.KEY_NAME, contacts.get(position).getName());
                    i.putExtra(DatabaseHelper.KEY_NUMBER, contacts.get(position).getNumber());
                    i.putExtra("path", contacts.get(position).getImagePath());
                    i.putExtra("videoPath", contacts.get(position).getVideoPath());
                    i.putExtra("position", position);
                    startActivity(i);

                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();

                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, for example after a contact is deleted on
        // ActivitySetSchedule. It rebuilds both the list and its adapter so row positions match
        // the new list.
        contacts = new ArrayList<Contact>();
        contacts.clear();

        for (Contact cn : dbhelper.getAllContacts()) {
            contacts.add(cn);
        }

        if (contacts.size() == 0) {
            this.linearLayout.setVisibility(View.VISIBLE);
            this.lv.setVisibility(View.GONE);
        } else {
            this.linearLayout.setVisibility(View.GONE);
            this.lv.setVisibility(View.VISIBLE);

            this.lv.setAdapter(new ContactAdapter(this, contacts));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper that onCreate opened.
        dbhelper.close();
    }
}
