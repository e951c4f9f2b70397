/*
 * Keeps the chosen contact's name, number and video path in a private preference file, so they
 * outlive the screen that set them. Name and number use the DatabaseHelper column names as keys,
 * and the video uses "videoPath", the extra that ActivityIncomingCall reads. Each setter commits
 * at once on the calling thread, and getters return an empty string when nothing was saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The contact chosen last in a list, shared between the call screens.
 */
public class SelectedContact {
    public SharedPreferences prefs;

    public SelectedContact(Context context) {
        prefs = context.getSharedPreferences("selected_contact", Context.MODE_PRIVATE);
    }

    public String getName() {
        return prefs.getString(DatabaseHelper.KEY_NAME, "");
    }

    public void setName(String name) {
        prefs.edit().putString(DatabaseHelper.KEY_NAME, name).commit();
    }

    public String getNumber() {
        return prefs.getString(DatabaseHelper.KEY_NUMBER, "");
    }

    public void setNumber(String number) {
        prefs.edit().putString(DatabaseHelper.KEY_NUMBER, number).commit();
    }

    public void setVideoPath(String videoPath) {
        prefs.edit().putString("videoPath", videoPath).commit();
    }
}
