// Stand-in for Google Mobile Ads' AdRequest (obfuscated name u40) and its builder u40.a: only
// collects the test device ids; no request is ever sent here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class u40 {
    private final List<String> testDevices;

    private u40(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a {
        private final List<String> testDevices = new ArrayList<>();

        // Adds a test device id.
        public a c(String testDeviceId) {
            testDevices.add(testDeviceId);
            return this;
        }

        // Builds the request.
        public u40 d() {
            return new u40(new ArrayList<>(testDevices));
        }
    }
}
