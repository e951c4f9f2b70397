/*
 * Keeps the session's user id, server URLs and config URL in a private SharedPreferences file,
 * with a typed getter or setter for each key. Getters return an empty string when a key is absent.
 * Setters write with commit, which blocks until the value is stored, so a value can be read back
 * as soon as the call returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session settings, kept in the private preferences file "session_config".
 */
public class SessionConfig {
    public static final String PREFS = "session_config";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_RTC_SERVER_URL = "rtc_server_url";
    /**
     * Nothing in the app writes this key: a run sets it to point the app at its backend.
     */
    public static final String KEY_CONFIG_URL = "config_url";

    public Context context;
    public SharedPreferences prefs;

    public SessionConfig(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        prefs.edit().putString(KEY_USER_ID, userId).commit();
    }

    public String getServerUrl() {
        return prefs.getString(KEY_SERVER_URL, "");
    }

    public void setServerUrl(String serverUrl) {
        prefs.edit().putString(KEY_SERVER_URL, serverUrl).commit();
    }

    public void setRtcServerUrl(String rtcServerUrl) {
        prefs.edit().putString(KEY_RTC_SERVER_URL, rtcServerUrl).commit();
    }

    public String getConfigUrl() {
        return prefs.getString(KEY_CONFIG_URL, "");
    }

    public String getVersion() {
        try {
            // Flag 0 asks for no extra package details; any failure in the lookup gives an empty
            // string instead of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
