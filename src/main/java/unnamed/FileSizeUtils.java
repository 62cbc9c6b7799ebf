package unnamed;

import java.util.Locale;

public class FileSizeUtils {

    /** A byte count (as text) in B, KB, MB or GB. */
    public static String formatSize(String bytes) {
        double size = Double.parseDouble(bytes);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + " B" : String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
