/*
 * SQLite store for fake call contacts, in one table whose INTEGER PRIMARY KEY id is assigned by
 * SQLite. The helper opens the file on first use and runs onCreate only when the file is new.
 * Contacts are read back without their id, so deletion matches on number and name together. The
 * column name constants also serve as extra and preference keys in the call screens.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved contacts of the fake calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "contactsManager";
    public static final String TABLE_CONTACTS = "contacts";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_VIDEO = "video";

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so a higher version number would leave the existing
        // table as it is.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
                + KEY_NUMBER + " TEXT," + KEY_IMAGE + " TEXT," + KEY_VIDEO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addContact(Contact contact) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_NUMBER, contact.getNumber());
        values.put(KEY_IMAGE, contact.getImagePath());
        values.put(KEY_VIDEO, contact.getVideoPath());
        // No id is supplied, so every call inserts a new row, even for an identical contact.
        getWritableDatabase().insert(TABLE_CONTACTS, null, values);
    }

    public ArrayList<Contact> getAllContacts() {
        ArrayList<Contact> contacts = new ArrayList<Contact>();
        Cursor cursor = getReadableDatabase().query(TABLE_CONTACTS,
                new String[]{KEY_NAME, KEY_NUMBER, KEY_IMAGE, KEY_VIDEO}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            contacts.add(new Contact(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        // The cursor is closed after the loop; an empty table gives an empty list.
        cursor.close();
        return contacts;
    }

    public void deleteContact(String number, String name) {
        // Every row with this number and name is removed, so duplicates go together. The values
        // are bound as arguments, not joined into the SQL.
        getWritableDatabase().delete(TABLE_CONTACTS, KEY_NUMBER + " = ? AND " + KEY_NAME + " = ?",
                new String[]{number, name});
    }
}
