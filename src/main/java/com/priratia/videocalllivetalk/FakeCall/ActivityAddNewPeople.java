/*
 * Collects a name and number from two fields and an image and a video through system pickers, then
 * writes them as one row through DatabaseHelper. Picked items are kept as URI strings until save.
 * Either may still be null then, and the row stores null for it. Only name and number are checked,
 * and finishing after the write returns to the screen that opened this one.
 */
package com.priratia.videocalllivetalk.FakeCall;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.priratia.videocalllivetalk.R;

import unnamed.BaseActivity;
import unnamed.Contact;
import unnamed.DatabaseHelper;

/**
 * Adds a contact: name, number, and an image and a video picked from the device.
 */
public class ActivityAddNewPeople extends BaseActivity {
    /**
     * Request codes that tell onActivityResult which picker answered, so they must differ.
     */
    public static final int PICK_IMAGE = 1;
    public static final int PICK_VIDEO = 2;
    public EditText NameEdit;
    public EditText PhoneEdit;
    public ImageView userImage;
    /**
     * URI strings of the picked items, null until picked; picking again replaces the earlier
     * choice.
     */
    public String imagePath;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_people);
        NameEdit = (EditText) findViewById(R.id.nameEdit);
        PhoneEdit = (EditText) findViewById(R.id.phoneEdit);
        userImage = (ImageView) findViewById(R.id.user);

        findViewById(R.id.btnImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external image store returns the chosen image as a content
                // URI in data.getData().
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            }
        });
        findViewById(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = NameEdit.getText().toString().trim();
                String number = PhoneEdit.getText().toString().trim();
                // Trimming comes first, so a name of only spaces counts as empty.
                if (name.isEmpty() || number.isEmpty()) {
                    Toast.makeText(ActivityAddNewPeople.this, "Please enter name and number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Nothing is checked for duplicates; saving the same name and number twice adds
                // two rows.
                new DatabaseHelper(ActivityAddNewPeople.this).addContact(new Contact(name, number, imagePath, videoPath));
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no URI, leaves the earlier choice unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK_IMAGE) {
            // Kept as the URI string, the same form Glide loads here and ContactAdapter loads from
            // the saved row.
            imagePath = data.getData().toString();
            Glide.with(this).load(imagePath).into(userImage);
        } else if (requestCode == PICK_VIDEO) {
            videoPath = data.getData().toString();
        }
    }
}
