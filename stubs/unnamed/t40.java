// Stand-in for Google Mobile Ads' AdLoader (obfuscated name t40) and its builder t40.a: no ad
// service can be had here, so every load answers "no fill" (code 3) on the main thread and the
// native-ad callback never runs.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class t40 {
    private final b60.a nativeAdCallback;
    private final s40 listener;

    private t40(b60.a nativeAdCallback, s40 listener) {
        this.nativeAdCallback = nativeAdCallback;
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
        private b60.a nativeAdCallback;
        private s40 listener;

        public a(Context context, String adUnitId) {
        }

        // Sets the callback for a loaded native ad.
        public a e(b60.a nativeAdCallback) {
            this.nativeAdCallback = nativeAdCallback;
            return this;
        }

        // Sets the load listener.
        public a f(s40 listener) {
            this.listener = listener;
            return this;
        }

        // Builds the loader.
        public t40 a() {
            return new t40(nativeAdCallback, listener);
        }
    }
}
