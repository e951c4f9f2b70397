/*
 * A process-wide, unsynchronized list of video URLs shared by all screens.
 */
package unnamed;

import java.util.ArrayList;

public class VideoList {
    public static ArrayList<String> urls = new ArrayList<>();
}
