package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppConstants {

    /** The app's folder on external storage; screenshots go into its Screenshot folder. */
    public static final String APP_FOLDER = "HD Video Player";

    /** Milliseconds as "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(int ms) {
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        seconds %= 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** Running indexes of the folder browser's rows after which it draws a separator; it fills them. */
    public static List<Integer> separatorPositions = new ArrayList<>();

    /** The folder browser draws its separators. */
    public static boolean separatorsEnabled(Context context) {
        return true;
    }
}
