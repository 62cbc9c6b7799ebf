/*
 * Keeps the wallpaper category tabs in step with the pager. The newly selected page's position
 * becomes the fragment's selected position, the all-images frame is hidden and its icon reset, and
 * the category adapter redraws.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** A wallpaper category's page came up: it is the selected one, and "all" is hidden. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final WallpaperCategoryFragment fragment;
    private final WallpaperCategoryFragment.CategoryAdapter adapter;

    public PageChangeListener(WallpaperCategoryFragment fragment, WallpaperCategoryFragment.CategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedPosition = position;
        fragment.allFrame.setVisibility(View.GONE);
        fragment.allImages.setImageResource(R.drawable.tempunselect);
        // Called last, so the redraw sees the new selected position.
        adapter.notifyDataSetChanged();
    }
}
