/*
 * Downloads the file at url into an AllWallpapers folder on external storage and shows progress on
 * a DonutProgress. The constructor stores its arguments and starts a DownloadTask at once, so
 * building the object starts the download. onPreExecute shows the bar, doInBackground streams the
 * response into the file and publishes whole percents as strings, onProgressUpdate parses them
 * into the bar, and onPostExecute hides the bar only when imageFile is still non-null. Any
 * exception during the transfer sets imageFile to null, leaving the bar shown.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloader {

    public DonutProgress p_bar;
    public Context mContext = null;
    public String url = "";
    public String fileName = "";
    public ImageView imgv;

    public ImageDownloader(Context mContext, String searchKeyword, String url, DonutProgress progress_bar, ImageView imgv, boolean isGif) {

        this.mContext = mContext;
        this.url = url;
        this.p_bar = progress_bar;
        this.imgv = imgv;

        // The keyword is used as the file name as is: "cats" with isGif false gives "cats.jpg".
        if (isGif)
            this.fileName = searchKeyword + ".gif";
        else
            this.fileName = searchKeyword + "" + ".jpg";

        Log.e("Download Task", this.fileName);
        // AsyncTask.execute must be called on the main thread, so the constructor must be too.
        new DownloadTask().execute();
    }

    /**
     * No parameters are passed, progress travels as decimal strings and the result is always null.
     */
    private class DownloadTask extends AsyncTask<String, String, String> {
        public File mediaStorageDir = null;
        public File imageFile = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            p_bar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... arg0) {

            try {
                URL url = new URL(ImageDownloader.this.url);
                HttpURLConnection conection = (HttpURLConnection) url.openConnection();
                conection.setRequestMethod("GET");
                conection.connect();
                // getContentLength returns -1 when the server gives no length, which is why the
                // loop checks it before dividing.
                int progressMAX = conection.getContentLength();

                // A non-OK status is only logged; the code goes on to read the body.
                if (conection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    Log.e("Download Task", "Server returned HTTP " + conection.getResponseCode()
                            + " " + conection.getResponseMessage());

                if (new StorageChecker().isSdCardAvailable()) {

                    mediaStorageDir = new File(String.valueOf(Environment.getExternalStorageDirectory() + "/AllWallpapers"));

                } else
                    // A toast needs the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show());

                if (!mediaStorageDir.exists()) {
                    // mkdir creates only the last folder, and its return value is not checked.
                    mediaStorageDir.mkdir();
                    Log.e("Download Task", "Directory Created.");
                }

                imageFile = new File(mediaStorageDir, fileName);

                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                    Log.e("Download Task", "File Created");
                }

                // FileOutputStream truncates an existing file, so a second download with the same
                // keyword and type replaces the first.
                FileOutputStream fos = new FileOutputStream(imageFile);
                InputStream is = conection.getInputStream();

                // Data moves in chunks of at most 1024 bytes; progress is published for each chunk
                // before it is written.
                byte[] buffer = new byte[1024];
                int len1 = 0;
                long total = 0;

                while ((len1 = is.read(buffer)) != -1) {
                    total += len1;
                    // Percent is bytes read times 100 divided by the content length: 51200 of
                    // 204800 bytes gives 25. total is a long, so total * 100 stays in range. An
                    // unknown length (-1 or 0) publishes no progress.
                    if (progressMAX > 0)
                        publishProgress("" + (int) ((total * 100) / progressMAX));
                    fos.write(buffer, 0, len1);
                }
                fos.close();
                is.close();

            } catch (Exception e) {
                e.printStackTrace();
                // Clearing imageFile is how failure reaches onPostExecute, since the returned
                // result is always null.
                imageFile = null;
                Log.e("Download Task", "Download Error Exception " + e.getMessage());
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // On failure the bar stays visible and only a log line is written.
                if (imageFile != null)
                    p_bar.setVisibility(View.GONE);
                else
                    Log.e("Download Task", "Download Failed");

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Download Task", "Download Failed with Exception - " + e.getLocalizedMessage());
            }

            super.onPostExecute(result);
        }

        @Override
        public void onProgressUpdate(String... values) {
            // values[0] is the percent string from publishProgress, 0 to 100 when the length is
            // known.
            p_bar.setProgress(Integer.parseInt(values[0]));
            super.onProgressUpdate(values);
        }

    }
}
