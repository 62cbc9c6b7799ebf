package unnamed;

import android.net.Uri;

import java.io.File;

/** Path helpers of the folder browser. */
public class FileUtil {

    /** The file of a file URI, or null without one. */
    public static File fromUri(Uri uri) {
        return uri == null || uri.getPath() == null ? null : new File(uri.getPath());
    }

    /** The file itself when it is a directory, otherwise the directory that holds it. */
    public static File getDirectoryOf(File file) {
        return file.isDirectory() ? file : file.getAbsoluteFile().getParentFile();
    }

    public static File getFile(String directory, String name) {
        return new File(directory, name);
    }

    public static Uri toUri(File file) {
        return Uri.fromFile(file);
    }
}
