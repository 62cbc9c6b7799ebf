/*
 * Carries out a video row's delete, rename and share actions. Delete and rename first ask in an
 * AlertDialog and change the file on disk. They then bring the MediaStore row, found by its _ID,
 * in line and call the loader's reload. Share looks the path up in MediaStore so it can send a
 * content address.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

/** The row menu's actions on a video file; delete and rename update MediaStore and reload. */
public class VideoFileActions {

    /**
     * Asks before deleting: nothing happens until the positive button is pressed.
     */
    public static void deleteVideo(Activity activity, String path, int mediaId, VideoFileLoader loader) {
        new AlertDialog.Builder(activity)
                .setTitle("Delete")
                .setMessage("Delete " + new File(path).getName() + "?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete", (dialog, which) -> {
                    // The file goes first, and its MediaStore row is removed only if File.delete
                    // succeeded, so a failed delete leaves both as they were.
                    if (new File(path).delete()) {
                        // The selection "_id=?", with mediaId as its argument, matches that single
                        // row.
                        activity.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Video.Media._ID + "=?", new String[]{String.valueOf(mediaId)});
                        // Reloads after the MediaStore change so the list reflects it.
                        loader.reload();
                    } else {
                        Toast.makeText(activity, "Could not delete the video", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /** Asks for a new name; the extension stays as it was. */
    public static void renameVideo(Activity activity, String baseName, String path, String ext, int mediaId,
                                   VideoFileLoader loader) {
        // Prefilled with the current base name and held to one line.
        EditText input = new EditText(activity);
        input.setText(baseName);
        input.setSingleLine(true);
        new AlertDialog.Builder(activity)
                .setTitle("Rename")
                .setView(input)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Rename", (dialog, which) -> {
                    // Trimmed, so surrounding spaces are dropped; e.g. " trip " with ext ".mp4"
                    // gives trip.mp4 beside the old file. ext is appended as is, so it must
                    // include its dot.
                    String newName = input.getText().toString().trim();
                    File from = new File(path);
                    File to = new File(from.getParentFile(), newName + ext);
                    // The checks stop at the first failure: an empty name or an existing target
                    // stops things before renameTo is tried, and MediaStore is left untouched.
                    if (newName.isEmpty() || to.exists() || !from.renameTo(to)) {
                        Toast.makeText(activity, "Could not rename the video", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ContentValues values = new ContentValues();
                    // DATA gets the full new path, DISPLAY_NAME the name with its extension, and
                    // TITLE the name without it.
                    values.put(MediaStore.Video.Media.DATA, to.getPath());
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, to.getName());
                    values.put(MediaStore.Video.Media.TITLE, newName);
                    activity.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                            MediaStore.Video.Media._ID + "=?", new String[]{String.valueOf(mediaId)});
                    loader.reload();
                })
                .show();
    }

    /** Sends the video by its MediaStore address. */
    public static void shareVideo(Activity activity, String path) {
        // A file address is used as a fallback when MediaStore has no row for the path.
        Uri uri = Uri.fromFile(new File(path));
        // try-with-resources closes the cursor, and a null cursor is skipped.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // E.g. id 42 gives the video collection's URI followed by /42.
                uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read a content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share video"));
    }
}
