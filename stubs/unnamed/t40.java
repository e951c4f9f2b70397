// Stand-in for Google Mobile Ads' AdLoader (obfuscated name t40) and its builder t40.a: no ad
// service can be had here, so every load answers "no fill" (code 3) on the main thread and the
// native-ad callback never runs.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class t40 {
    private final s40 listener;

    private t40(s40 listener) {
        this.listener = listener;
    }

    // Loads the request.
    public void a(u40 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public static class a {
        private s40 listener;

        public a(Context context, String adUnitId) {
        }

        // Sets the callback for a loaded native ad, which never loads here.
        public a e(b60.a nativeAdCallback) {
            return this;
        }

        // Sets the load listener.
        public a f(s40 listener) {
            this.listener = listener;
            return this;
        }

        // Builds the loader.
        public t40 a() {
            return new t40(listener);
        }
    }
}
