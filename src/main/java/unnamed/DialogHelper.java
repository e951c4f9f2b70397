/*
 * A fixed no-connection alert as an AlertDialog.Builder subclass. Callers still call show or
 * create on it, and OK only closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogHelper {

    /**
     * Tells that there is no connection.
     */
    public static class NetworkDialog extends AlertDialog.Builder {
        public NetworkDialog(Activity activity) {
            super(activity);
            setTitle("No Internet Connection");
            setMessage("Please check your internet connection and try again.");
            setPositiveButton("OK", null);
        }
    }
}
