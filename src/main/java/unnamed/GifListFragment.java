package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** A grid of GIFs: all of VideoModel.items, or those of the category id given to newInstance. */
public class GifListFragment extends ImageGridFragment {

    public static GifListFragment newInstance(String categoryId) {
        return withCategory(new GifListFragment(), categoryId);
    }

    @Override
    public ArrayList<? extends ImageItem> allItems() {
        return VideoModel.items;
    }

    @Override
    public void loadFeed(Fragment page) {
        ((GifCategoryFragment) page).gifItems.clear();
        ((GifCategoryFragment) page).new LoadGifsTask().doInBackground();
    }

    @Override
    public String categoryOf(ImageItem item) {
        return item.getCategoryId();
    }
}
