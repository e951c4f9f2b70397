// Stand-in for Google Mobile Ads' AdRequest (obfuscated name u40) and its builder u40.a: no request
// is ever sent here, so it holds nothing.
package unnamed;

public class u40 {

    public static class a {

        // Adds a test device id.
        public a c(String testDeviceId) {
            return this;
        }

        // Builds the request.
        public u40 d() {
            return new u40();
        }
    }
}
