// Stand-in for the load configuration and its builder in the Facebook Audience Network SDK,
// shared by every ad type here: it carries the listener, and no ad service can be had here, so
// every load answers "no fill" to that listener later on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig<L extends AdListener> {
    private L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns the same object rather than a separate config, so a listener set after build still
     * applies.
     */
    public LoadAdConfig<L> build() {
        return this;
    }

    // Posts the failure instead of calling it at once, like a real network answer would arrive.
    void answerNoFill(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, new AdError(1001, "No fill"));
                }
            }
        });
    }
}
