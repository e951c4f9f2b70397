// Stand-in for the Facebook Audience Network SDK's AdView: no ad service can be had here, so
// every load answers "no fill" and the banner stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    /**
     * The placement ID and size are dropped, and destroy below does nothing.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<AdListener>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        config.answerNoFill(this);
    }

    public void destroy() {
    }
}
