package unnamed;

import android.os.Environment;

/** Tells whether external storage is mounted for writing. */
public class StorageChecker {
    public boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
