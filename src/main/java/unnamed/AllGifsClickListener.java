/*
 * Switches the GIF page to its all-GIFs view: the all frame becomes visible, the All button shows
 * its selected image, and the category strip redraws.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** "All" on the GIF page: shows the grid of every GIF. */
public class AllGifsClickListener implements View.OnClickListener {
    private final GifCategoryFragment fragment;
    private final GifCategoryFragment.CategoryAdapter adapter;

    public AllGifsClickListener(GifCategoryFragment fragment, GifCategoryFragment.CategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // CategoryPageChangeListener reverses both of these changes when a category page is
        // selected.
        fragment.allFrame.setVisibility(View.VISIBLE);
        fragment.allGifsView.setImageResource(R.drawable.tempselect);
        adapter.notifyDataSetChanged();
    }
}
