// Stand-in for Google Mobile Ads' AdLoader and its Builder: no ad service can be had here, so
// every load answers "no fill" (code 3) on the main thread and the native-ad callback never runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored; the SDK's loadAd sends it to the ad service.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public static class Builder {
        private AdListener listener;

        /**
         * The context and ad unit ID are dropped; the SDK's builder needs the unit ID to request
         * ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        // The callback for a loaded native ad, which never loads here.
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
