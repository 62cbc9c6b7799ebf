/*
 * On click, it makes the wallpaper page's all-frame visible, puts the selected image on its
 * all-images view, and tells the category adapter to redraw its rows with their current state.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** "All" on the wallpaper page: shows the grid of every wallpaper. */
public class ImageCategoryClickListener implements View.OnClickListener {
    private final WallpaperCategoryFragment fragment;
    private final WallpaperCategoryFragment.CategoryAdapter adapter;

    public ImageCategoryClickListener(WallpaperCategoryFragment fragment, WallpaperCategoryFragment.CategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        fragment.allFrame.setVisibility(View.VISIBLE);
        fragment.allImages.setImageResource(R.drawable.tempselect);
        adapter.notifyDataSetChanged();
    }
}
