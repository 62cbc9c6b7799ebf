package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;

import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/**
 * A grid of wallpapers: all of ImageItem.items, or those of the category named in newInstance.
 * Pulling it down loads the feed again from the app's server and reloads it from the list.
 */
public class ImageGridFragment extends Fragment {
    public final ArrayList<ImageItem> shown = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PullRefreshLayout refreshLayout;
    public LikesAdapter adapter;

    public static ImageGridFragment newInstance(String category) {
        return withCategory(new ImageGridFragment(), category);
    }

    static <T extends ImageGridFragment> T withCategory(T fragment, String category) {
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        fragment.setArguments(arguments);
        return fragment;
    }

    public ArrayList<? extends ImageItem> allItems() {
        return ImageItem.items;
    }

    public String categoryOf(ImageItem item) {
        return item.getCategoryName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imagegrid, container, false);
        refreshLayout = view.findViewById(R.id.grid_refresh);
        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        RecyclerView grid = view.findViewById(R.id.grid_list);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new LikesAdapter(getContext(), shown);
        grid.setAdapter(adapter);
        reloadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshLayout = null;
    }

    public void reloadData() {
        String category = getArguments() == null ? null : getArguments().getString("category");
        shown.clear();
        for (ImageItem item : allItems()) {
            if (category == null || category.equals(categoryOf(item))) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Loads the wallpaper feed again through the page's own load task; off the main thread. */
    public void loadFeed(Fragment page) {
        ((WallpaperCategoryFragment) page).imageItems.clear();
        ((WallpaperCategoryFragment) page).new ImageLoadTask().doInBackground();
    }

    /** The refresh task reports the grid loaded; a grid keeps no state for it. */
    public void setDataLoaded(boolean loaded) {
    }

    /** Only a grid that still has its view is reloaded. */
    public static boolean isReloadNeeded(ImageGridFragment fragment) {
        return fragment.refreshLayout != null;
    }

    public static PullRefreshLayout getRefreshLayout(ImageGridFragment fragment) {
        return fragment.refreshLayout;
    }

    public static Handler getHandler(ImageGridFragment fragment) {
        return fragment.handler;
    }
}
