/*
 * Reads one directory on its own thread, sorts entries by path, skips hidden ones and splits the
 * rest into a ListingResult: the entry whose absolute path equals the sd root, other folders, and
 * files with a size text and an icon chosen by MIME type. The result goes to the handler as
 * message 500 unless cancelled was set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.format.Formatter;

import java.io.File;
import java.util.Arrays;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** Lists a directory off the main thread and posts the ListingResult as message 500. */
public class ListingThread extends Thread {

    /**
     * Read only once, after the listing ends, so setting it drops the result but not the work.
     */
    public boolean cancelled;
    private final File directory;
    private final Context context;
    private final Handler handler;
    private final MimeTypes mimeTypes;
    private final String sdRoot;

    public ListingThread(File directory, Context context, Handler handler, MimeTypes mimeTypes, String sdRoot) {
        this.directory = directory;
        this.context = context;
        this.handler = handler;
        this.mimeTypes = mimeTypes;
        this.sdRoot = sdRoot;
    }

    @Override
    public void run() {
        ListingResult result = new ListingResult();
        File[] files = directory.listFiles();
        // listFiles returns null for a non-directory or an I/O error; the empty result is then
        // still sent.
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isHidden()) {
                    continue;
                }
                if (file.getAbsolutePath().equals(sdRoot)) {
                    result.contextItems.add(new FileEntry(file.getName(), "", R.drawable.ic_browser_folder, false));
                } else if (file.isDirectory()) {
                    result.folders.add(new FileEntry(file.getName(), "", R.drawable.ic_browser_folder, false));
                } else {
                    String type = mimeTypes.getMimeType(file.getName());
                    int icon = type != null && type.startsWith("video/") ? R.drawable.ic_browser_video : R.drawable.ic_browser_file;
                    result.files.add(new FileEntry(file.getName(), Formatter.formatFileSize(context, file.length()), icon, false));
                }
            }
        }
        if (!cancelled) {
            handler.obtainMessage(500, result).sendToTarget();
        }
    }
}
