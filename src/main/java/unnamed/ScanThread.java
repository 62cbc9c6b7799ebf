package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/**
 * Counts the entries of each listed folder off the main thread: each counted entry is posted as
 * message 502, the progress as 501 (arg1 done, arg2 total).
 */
public class ScanThread extends Thread {

    public boolean cancelled;
    private final File directory;
    private final List<FileEntry> folders;
    private final Handler handler;
    private final Context context;

    public ScanThread(File directory, List<FileEntry> folders, Handler handler, Context context) {
        this.directory = directory;
        // A copy, since the fragment clears its list when the next listing starts.
        this.folders = new ArrayList<>(folders);
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        int total = folders.size();
        for (int i = 0; i < total && !cancelled; i++) {
            FileEntry entry = folders.get(i);
            String[] children = new File(directory, entry.getName()).list();
            int count = children == null ? 0 : children.length;
            entry.setInfo(context.getResources().getQuantityString(R.plurals.browser_items, count, count));
            handler.obtainMessage(502, entry).sendToTarget();
            handler.obtainMessage(501, i + 1, total).sendToTarget();
        }
    }
}
