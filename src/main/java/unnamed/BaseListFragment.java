package unnamed;

import androidx.fragment.app.ListFragment;

/** The app's list-fragment base. */
public class BaseListFragment extends ListFragment {
}
