package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class AppConstants {

    /** The app's folder on external storage; screenshots go into its Screenshot folder. */
    public static final String APP_FOLDER = "HD Video Player";

    /** Milliseconds as the player writes them: "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(int ms) {
        return Appvideoplayer_Activity.formatTime(ms);
    }

    /** Running indexes of the folder browser's rows after which it draws a separator; it fills them. */
    public static List<Integer> separatorPositions = new ArrayList<>();

    /** The folder browser draws its separators. */
    public static boolean separatorsEnabled(Context context) {
        return true;
    }
}
