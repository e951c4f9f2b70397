/*
 * Static lists and values shared across screens. The lists start empty and the strings empty, so
 * SkipActivity shows no app rows until allApps is filled.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The apps and video settings that SplashActivity reads from the ads URL.
 */
public class AppData {
    public static ArrayList<AppModel> crossPlatformApps = new ArrayList<>();
    public static ArrayList<AppModel> hotlinkApps = new ArrayList<>();
    public static ArrayList<AppModel> accountwiseApps = new ArrayList<>();
    public static ArrayList<AppModel> allApps = new ArrayList<>();
    public static ArrayList<String> videoUrls = new ArrayList<>();
    public static String adsShowFlag = "";
    public static String hotVideos = "";
    public static int videoCount = 0;
}
