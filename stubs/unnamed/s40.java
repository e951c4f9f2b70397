// Stand-in for Google Mobile Ads' AdListener (obfuscated name s40): the load callbacks, empty by
// default so callers override only what they need.
package unnamed;

public abstract class s40 {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
