/*
 * A ContentProvider backed by an in-memory SQLite table stands in for MediaStore for the app under
 * test. install must run first: it creates a new database in the shared static db, registers this
 * provider under the "media" authority, mounts external storage, optionally grants storage and
 * overlay permissions, and adds three videos. For each video, add writes a placeholder file,
 * inserts its row and registers matching metadata, playback duration and a frame with the
 * Robolectric media shadows, so the lists, the player and the thumbnails see the same data. The
 * provider methods ignore the Uri and pass straight through to the "video" table.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What a device holds for home and the player: video files on external storage, their rows in
 * MediaStore (this provider, at MediaStore's authority), the media shadows told what they hold, and
 * the permissions the user granted.
 */
public class DeviceVideos extends ContentProvider {
    /**
     * Shared by install, add and every provider instance; it is null until install runs.
     */
    static SQLiteDatabase db;

    /** Sample videos in two folders; returns their paths. */
    public static String[] install(boolean granted) throws IOException {
        // A null path gives an in-memory database, so each install starts empty and _id numbering
        // restarts at 1.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " duration INTEGER, _size INTEGER, width INTEGER, height INTEGER, date_added INTEGER)");
        Robolectric.setupContentProvider(DeviceVideos.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowSettings.setCanDrawOverlays(true);
        }
        // Insertion order fixes the ids: Big Buck Bunny 1, sintel 2, holiday 3. The returned paths
        // follow the same order, and the date_added values 1000, 3000 and 2000 decide any
        // newest-first ordering.
        return new String[]{
                add("Movies", "Big Buck Bunny.mp4", 3723000, 5767168, 1280, 720, 1000),
                add("Movies", "sintel.mkv", 52000, 1572864, 320, 240, 3000),
                add("DCIM/Camera", "holiday.mp4", 10000, 819200, 320, 240, 2000)};
    }

    /**
     * The size stored in the row is independent of the 1024-byte file actually written.
     */
    static String add(String folder, String name, int duration, int size, int width, int height, long date)
            throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        String path = file.getAbsolutePath();
        ContentValues row = new ContentValues();
        row.put("_data", path);
        row.put("_display_name", name);
        row.put("duration", duration);
        row.put("_size", size);
        row.put("width", width);
        row.put("height", height);
        row.put("date_added", date);
        db.insert("video", null, row);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + duration);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height);
        // MediaInfo(duration, 0) gives the player the clip's duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
        // The frame is keyed in microseconds at half the duration: 10000 ms × 500 = 5,000,000 µs,
        // which is 5 s. The long literal makes the product long, so large durations cannot
        // overflow int.
        ShadowMediaMetadataRetriever.addFrame(path, duration * 500L, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        return path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Every Uri reads the single table, with no grouping.
        return db.query("video", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "video/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the given Uri; a failed insert yields -1.
        return Uri.withAppendedPath(uri, "" + db.insert("video", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("video", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("video", values, selection, args);
    }
}
