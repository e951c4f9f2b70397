/*
 * Static holders for cross-promotion data. The lists start empty until code fills them, while cf
 * and curl start null.
 */
package unnamed;

import com.priratia.videocalllivetalk.sdkData.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * The cross-promoted apps of the ad record: topApps feeds the sdk ad fallback.
 */
public class PromoData {
    public static ArrayList<CrossPlatformDatum> topApps = new ArrayList<>();
    public static ArrayList<CrossPlatformDatum> allApps = new ArrayList<>();
    public static String cf;
    public static String curl;
}
