/*
 * Moves work onto the Android main thread. The callback always receives null, because no result is
 * passed through.
 */
package com.priratia.videocalllivetalk.LiveVideoCall.utils;

import android.os.Handler;
import android.os.Looper;

public class RxScheduler {

    public interface UiCallback {
        void run(Object result);
    }

    /**
     * Runs the callback on the main thread, for callers on a socket thread.
     */
    public static void runOnUi(final UiCallback callback) {
        // A new Handler on the main Looper per call; posted callbacks run in posting order after
        // earlier posts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.run(null);
            }
        });
    }
}
