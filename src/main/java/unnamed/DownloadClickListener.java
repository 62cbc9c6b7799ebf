/*
 * Starts a download of one grid item's picture, but only while the device is online. The
 * downloader gets the item's title and URL, the holder's progress view and button, and whether the
 * item is a GIF.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** The download button of a grid item: saves the picture (a GIF as .gif) to storage. */
public class DownloadClickListener implements View.OnClickListener {
    private final LikesAdapter adapter;
    private final LikesAdapter.ViewHolder holder;
    private final ImageItem item;

    public DownloadClickListener(LikesAdapter adapter, LikesAdapter.ViewHolder holder, ImageItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Context context = LikesAdapter.getContext(adapter);
        // When offline, a short toast is shown and no download starts.
        if (!LikesAdapter.isConnected(adapter)) {
            Toast.makeText(context, R.string.wall_no_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing keeps the downloader, so creating it is the only call made here. A VideoModel
        // item is passed as a GIF.
        new ImageDownloader(context, item.getTitle(), item.getUrl(), holder.progressView, holder.downloadButton, item instanceof VideoModel);
    }
}
