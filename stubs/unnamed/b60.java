// Stand-in for Google Mobile Ads' UnifiedNativeAd (obfuscated name b60) and its loaded callback
// b60.a. No native ad ever loads here, so no b60 is ever made.
package unnamed;

public abstract class b60 {

    public interface a {
        void onUnifiedNativeAdLoaded(b60 ad);
    }
}
