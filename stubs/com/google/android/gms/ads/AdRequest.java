// Stand-in for Google Mobile Ads' AdRequest and its Builder: no request is ever sent here, so it
// holds nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Drops the ID, which the SDK's builder keeps so that the device gets test ads.
         */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
