/*
 * Shows the contacts stored through DatabaseHelper as a list and starts setting up an immediate
 * fake call for the tapped one. onCreate binds the views, loads every contact into the contacts
 * list, and then either attaches a ContactAdapter or shows the empty placeholder. onResume repeats
 * that load each time the screen comes back. A tap copies the row into SelectedContact and into
 * Intent extras, then opens ActivitySeconds. The helper opened in onCreate is closed in onDestroy.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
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

import unnamed.BaseActivity;
import unnamed.Contact;
import unnamed.ContactAdapter;
import unnamed.DatabaseHelper;
import unnamed.SelectedContact;

public class ActivityInstantCall extends BaseActivity {
    /**
     * Static, so every instance of this screen shares it; each tap overwrites it with the tapped
     * row position before the next screen starts.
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
     * The single View parameter is the signature that a layout onClick attribute needs.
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
        setContentView(R.layout.activity_instantcall);
        AllAdsKeyPlace.LoadInterstitialAds(ActivityInstantCall.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityInstantCall.this);


        CommonAds.NativeAdd(ActivityInstantCall.this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));

        cs = new SelectedContact(this);
        lv = (ListView) findViewById(R.id.listView1);
        NameEdit = (EditText) findViewById(R.id.nameEdit);
        PhoneEdit = (EditText) findViewById(R.id.phoneEdit);
        linearLayout = (LinearLayout) findViewById(R.id.txtNoFound);

        dbhelper = new DatabaseHelper(this);
        db = dbhelper.getWritableDatabase();
        contacts = new ArrayList<Contact>();

        for (Contact cn : dbhelper.getAllContacts()) {
            String log = " Name: " + cn.getName() + ",Image: " + cn.getImagePath() + ",Number: " + cn.getNumber() + " ,Video: " + cn.getVideoPath();

            Log.e("dsdsdsdd", "wwwwwwwwwwwwww" + log);
            // Writing Contacts to log
            Log.d("Result: ", log);
            contacts.add(cn);

        }
        // With zero contacts only the placeholder shows, and no adapter is attached.
        if (contacts.size() == 0) {
            this.linearLayout.setVisibility(View.VISIBLE);
            this.lv.setVisibility(View.GONE);
        } else {
            this.linearLayout.setVisibility(View.GONE);
            this.lv.setVisibility(View.VISIBLE);

            this.lv.setAdapter(new ContactAdapter(this, contacts));
        }

        // The listener reads the contacts field at tap time, so after onResume swaps in a fresh
        // list, the position still indexes the list that the visible adapter was built from.
        this.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long index) {
                // Any exception while reading the row or starting ActivitySeconds ends in a long
                // toast instead of a crash.
                try {


                    selectedIndex = position;
                    Intent i = new Intent(ActivityInstantCall.this, ActivitySeconds.class);

                    // ActivitySeconds shows the name and number from SelectedContact, not from the
                    // extras, so these setters must run before startActivity.
                    cs.setName(contacts.get(position).getName());
                    cs.setNumber(contacts.get(position).getNumber());
                    cs.setVideoPath(contacts.get(position).getVideoPath());

                    i.putExtra(DatabaseHelper.KEY_NAME, contacts.get(position).getName());
                    i.putExtra(DatabaseHelper.KEY_NUMBER, contacts.get(position).getNumber());
                    i.putExtra("path", contacts.get(position).getImagePath());
                    i.putExtra("videoPath", contacts.get(position).getVideoPath());
                    // ActivitySeconds reads these same keys, and position defaults to 0 there when
                    // absent.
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
        // onResume also runs right after onCreate, so on first start the contacts load twice and
        // this adapter replaces the one set there; on later returns it picks up contacts added or
        // deleted on other screens.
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
        // Closes the helper opened in onCreate; no later callback here uses it.
        dbhelper.close();
    }
}
