/*
 * List adapter that shows one row per video path. getView reads that path's title, duration, size
 * and resolution from the VideoData given to setItems, shows a cached thumbnail or starts a
 * background load for it, and wires the row's menu button. Rows are recycled through a ViewHolder
 * kept as the view's tag. setItems has to run before rows are drawn: getCount reports zero until
 * items is set, and getView reads mediaData for every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.Utils.thumbnailutils.CustomImageView;

public class VideoListAdapter extends ArrayAdapter<String> {
    /**
     * Per-path metadata maps; every path in items needs an entry in each map getView reads,
     * because those values are unboxed to int and long.
     */
    public VideoData mediaData;
    public VideoItemListener listener;
    public List<String> items;
    /**
     * Layout resource inflated for each new row; it is also passed to the superclass as its text
     * view resource id.
     */
    public int itemLayout;
    public Context context;
    public Bitmap placeholderBitmap;

    public VideoListAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
        itemLayout = textViewResourceId;
        // The context has to be an Apphome_Activity, or this cast throws ClassCastException; that
        // activity is kept as the listener.
        listener = (Apphome_Activity) this.context;
    }

    /**
     * The popup is anchored to the tapped view, and MenuItemListener receives this adapter and the
     * row's path to handle the chosen item.
     */
    public void showPopupMenu(View view, final String videoPath) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuItemListener(this,videoPath));
        popupMenu.show();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String videoPath = items.get(position);

        ViewHolder holder = new ViewHolder();


        // A new row looks up its child views once and stores them in the holder through setTag; a
        // recycled row reads that holder back and skips findViewById.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(itemLayout, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.VideoTitleNew);
            holder.popMenuButton = (ImageView) convertView.findViewById(R.id.popmenu);
            holder.resolutionView = (TextView) convertView.findViewById(R.id.VideoResolutionNew);
            holder.sizeView = (TextView) convertView.findViewById(R.id.VideoSizeNew);

            holder.thumbnail = (CustomImageView) convertView.findViewById(R.id.VideoThumbnailNew);
            holder.durationView = (TextView) convertView.findViewById(R.id.VideoDurationNew);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This path text is replaced a few lines below by the title read from the metadata.
        holder.titleView.setText(videoPath);
        String videoTitle = mediaData.getTitles().get(videoPath);
        // If a map lacks videoPath, unboxing the null throws NullPointerException.
        int duration = mediaData.getDurations().get(videoPath);
        int size = mediaData.getSizes().get(videoPath);
        int width = mediaData.getWidths().get(videoPath);
        int height = mediaData.getHeights().get(videoPath);
        // The byte count is handed to FileSizeUtils.formatSize as a string.
        String sz = FileSizeUtils.formatSize(String.valueOf(size));
        // For example, 1920 and 1080 give the text 1920X1080.
        String res = width + "X" + height;
        holder.titleView.setText(videoTitle);
        holder.sizeView.setText(sz);
        // Each field is the remainder after removing the larger unit, with no zero padding. For
        // example, 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so
        // the text is 1:2:5.
        holder.durationView.setText(String.format("%d:%d:%d",
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

        holder.resolutionView.setText(res);

        // The numeric id keys the thumbnail load and goes to the task as a string.
        long mediaId = mediaData.getVideoIds().get(videoPath);

        // A cached bitmap is shown right away; otherwise a load task starts only when
        // cancelPotentialWork returns true for this id and view.
        Bitmap bitmap = ThumbnailCache.getInstance().getBitmap(videoPath);
        if (bitmap != null) {

            holder.thumbnail.setImageBitmap(bitmap);

        } else {
            if (ThumbnailLoader.cancelPotentialWork(mediaId, holder.thumbnail)) {
                ThumbnailLoader.LoadTask task =
                        new ThumbnailLoader.LoadTask(holder.thumbnail,
                                context.getContentResolver(), videoPath );
                // The drawable holds placeholderBitmap and the task, and it is set on the view
                // before the task runs, so the view is tied to its task.
                ThumbnailLoader.AsyncDrawable downloadedDrawable = new ThumbnailLoader.AsyncDrawable(
                        context.getResources(), placeholderBitmap, task);
                holder.thumbnail.setImageDrawable(downloadedDrawable);
                // The task receives the media id as text, followed by the path.
                task.execute(mediaId + "", videoPath );
            }
        }

        // A new listener is made on every bind so the click acts on the path now shown, because a
        // recycled row can hold a different path.
        holder.popMenuButton.setOnClickListener(new RowMenuClickListener(this,videoPath));

        return convertView;
    }

    /**
     * Replaces the path list and the metadata maps together, so every path getView reads has its
     * own entries.
     */
    public void setItems(List<String> paths,VideoData data) {
        items = paths;
        mediaData = data;
    }

    private class ViewHolder {
        public TextView titleView;
        public TextView durationView;
        public TextView sizeView;
        public TextView resolutionView;
        public CustomImageView thumbnail;
        public ImageView popMenuButton;

    }
}
