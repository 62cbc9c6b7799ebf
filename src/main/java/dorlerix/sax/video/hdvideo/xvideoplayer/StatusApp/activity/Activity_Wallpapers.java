/*
 * Builds the wallpapers screen as two swipeable pages under a tab strip. The pager's adapter
 * creates the page fragments, and the tab layout takes its tab labels from that same adapter.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.BaseActivity;
import unnamed.GifCategoryFragment;
import unnamed.WallpaperCategoryFragment;

/** Wallpapers and GIFs from the app's server, one tab each. */
public class Activity_Wallpapers extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);
        ViewPager viewPager = findViewById(R.id.wallpapers_pager);
        // The support fragment manager keeps the page fragments, so the adapter's getItem is only
        // called for a page whose fragment does not exist yet.
        viewPager.setAdapter(new SectionsAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.wallpapers_tabs);
        // setupWithViewPager makes one tab per page from getCount and getPageTitle, and keeps the
        // selected tab and the current page in step both ways.
        tabLayout.setupWithViewPager(viewPager);
    }

    /** The pages tell the fragments when they show (setUserVisibleHint, setMenuVisibility). */
    private class SectionsAdapter extends FragmentPagerAdapter {
        SectionsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the wallpaper page; every other position, here only 1, is the GIF
            // page.
            return position == 0 ? new WallpaperCategoryFragment() : new GifCategoryFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.wall_tab_wallpapers : R.string.wall_tab_gifs);
        }
    }
}
