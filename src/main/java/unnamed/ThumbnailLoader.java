package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Makes video thumbnails in the background. A row's image view holds an AsyncDrawable that links
 * it to its task, so that a reused row drops the task of the video it showed before.
 */
public class ThumbnailLoader {

    /** False when the view is already loading this video; otherwise cancels its old task. */
    public static boolean cancelPotentialWork(long mediaId, ImageView imageView) {
        LoadTask task = getTask(imageView);
        if (task != null) {
            if (task.mediaId == mediaId) {
                return false;
            }
            task.cancel(true);
        }
        return true;
    }

    static LoadTask getTask(ImageView imageView) {
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        return drawable instanceof AsyncDrawable ? ((AsyncDrawable) drawable).taskRef.get() : null;
    }

    public static class LoadTask extends AsyncTask<String, Void, Bitmap> {
        private final WeakReference<ImageView> viewRef;
        public final ContentResolver resolver;
        public final String path;
        volatile long mediaId = -1;

        public LoadTask(ImageView imageView, ContentResolver resolver, String path) {
            this.viewRef = new WeakReference<>(imageView);
            this.resolver = resolver;
            this.path = path;
        }

        /** params: the MediaStore id, then the path. */
        @Override
        protected Bitmap doInBackground(String... params) {
            mediaId = Long.parseLong(params[0]);
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(params[1], MediaStore.Video.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                ThumbnailCache.getInstance().putBitmap(params[1], bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = viewRef.get();
            if (bitmap != null && !isCancelled() && getTask(imageView) == this) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    public static class AsyncDrawable extends BitmapDrawable {
        final WeakReference<LoadTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap placeholder, LoadTask task) {
            super(res, placeholder);
            taskRef = new WeakReference<>(task);
        }
    }
}
