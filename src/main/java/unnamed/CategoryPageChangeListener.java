/*
 * Applies a GIF category selection: it records the position in the fragment, hides the all-GIFs
 * frame, resets the All button to its unselected image and redraws the category strip.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** A GIF category's page came up: it is the selected one, and "all" is hidden. */
public class CategoryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final GifCategoryFragment fragment;
    private final GifCategoryFragment.CategoryAdapter adapter;

    public CategoryPageChangeListener(GifCategoryFragment fragment, GifCategoryFragment.CategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedPosition = position;
        fragment.allFrame.setVisibility(View.GONE);
        fragment.allGifsView.setImageResource(R.drawable.tempunselect);
        // The redraw comes after selectedPosition is written, so the strip's items are drawn
        // against the new position.
        adapter.notifyDataSetChanged();
    }
}
