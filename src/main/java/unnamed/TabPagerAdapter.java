/*
 * Supplies home's tab pages, with their titles taken from the given array.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** Home's two tabs: the folders, then all videos. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final CharSequence[] titles;

    public TabPagerAdapter(FragmentManager fm, CharSequence[] titles) {
        // Only the visible page reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the all-videos page, so with three titles page 2 would
        // be one too.
        return position == 0 ? new FolderListFragment() : new AllVideosFragment();
    }

    @Override
    public int getCount() {
        // The page count follows the length of the titles array.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
