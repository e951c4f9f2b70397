// Stand-in for the app's hidden-string decoder, fed by the native library conference-video: the
// app hides its own strings there and, by the owner's rule, they are not decoded here, so the
// methods do nothing.
package unnamed;

import android.content.Context;

public class AuthHelper {

    public static void authFiboWithKey(String fiboText, String key, String mode, Context context, int inc, int dec) {
    }

    public static void authUserWithKey(String userText, String key, String mode, Context context, int inc, int dec) {
    }

    public static void authFibo(String fiboText, String key, Context context, int inc, int dec) {
    }

    public static void authUser(String userText, String key, String mode, Context context) {
    }
}
