/*
 * Answers a click in a file's popup menu by starting a view intent for that one file, typed by the
 * MIME type the fragment looks up from its name; when no app can handle it, a short toast says so.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.io.File;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** The file menu of the folder browser: "Open" hands the file to an app that views its type. */
public class FileMenuListener implements PopupMenu.OnMenuItemClickListener {

    private final FileBrowserFragment fragment;
    private final File file;

    public FileMenuListener(FileBrowserFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileUtil.toUri(file), fragment.mimeTypes.getMimeType(file.getName()));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), R.string.browser_no_app, Toast.LENGTH_SHORT).show();
        }
        // Returns true on both paths, marking the click as handled.
        return true;
    }
}
