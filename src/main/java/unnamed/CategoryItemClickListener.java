/*
 * Handles a tap on a category in the wallpaper strip or the GIF strip. Each constructor builds the
 * page-change listener that matches its fragment adapter, and a click runs that listener's
 * selection code before moving the pager.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A category in the strip of either page: selects it and turns its page up. */
public class CategoryItemClickListener implements View.OnClickListener {
    private final ViewPager.OnPageChangeListener selection;
    private final ViewPager viewPager;
    private final int position;

    public CategoryItemClickListener(WallpaperCategoryFragment.CategoryAdapter adapter, int position) {
        this(new PageChangeListener(adapter.getFragment(), adapter), adapter.getFragment().viewPager, position);
    }

    public CategoryItemClickListener(GifCategoryFragment.CategoryAdapter adapter, int position) {
        this(new CategoryPageChangeListener(adapter.getFragment(), adapter), adapter.getFragment().viewPager, position);
    }

    private CategoryItemClickListener(ViewPager.OnPageChangeListener selection, ViewPager viewPager, int position) {
        this.selection = selection;
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The selection runs directly first, because setCurrentItem fires no page-selected
        // callback when the pager is already on that page.
        selection.onPageSelected(position);
        viewPager.setCurrentItem(position);
    }
}
