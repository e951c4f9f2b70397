// Stand-in for Google Mobile Ads' AdView (obfuscated name x40): no ad service can be had here, so
// every load answers "no fill" (code 3) on the main thread and the banner stays empty.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class x40 extends FrameLayout {
    private s40 listener;

    public x40(Context context) {
        super(context);
    }

    public void setAdSize(v40 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(s40 listener) {
        this.listener = listener;
    }

    // Loads the request.
    public void b(u40 request) {
        // The listener is read when the answer runs, so one set after this call still hears it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }
}
