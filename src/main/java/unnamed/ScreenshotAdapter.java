/*
 * Shows the gallery's image paths in a RecyclerView grid, one cell per path, and Glide loads each
 * picture into its cell. A tap on a cell is passed to the listener with that cell's current
 * adapter position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** The gallery's grid: one image per path; a tap is reported with its position. */
public class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ViewHolder> {

    /**
     * Receives the tapped position, which is an index into paths.
     */
    public interface ScreenshotAdapterListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Held by reference, not copied, so each rebinding shows what the list holds at that time.
     */
    private final ArrayList<String> paths;
    private final ScreenshotAdapterListener listener;

    public ScreenshotAdapter(Context context, ArrayList<String> paths, ScreenshotAdapterListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_screenshot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The layout's root must be an ImageView, since itemView is cast to one here.
        Glide.with(context).load(paths.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at tap time, so it follows any move of the item since it was bound.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
