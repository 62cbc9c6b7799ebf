/*
 * Runnable that ends a refresh on the listener's fragment: it reloads data only when a reload is
 * needed, marks data loaded either way, and turns off the refresh indicator when a refresh layout
 * exists.
 */
package unnamed;

public class RefreshTask implements Runnable {
    public final PullRefreshListener listener;

    public RefreshTask(PullRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (ImageGridFragment.isReloadNeeded(listener.fragment)) {
            listener.fragment.reloadData();
            listener.fragment.setDataLoaded(true);
        }
        listener.fragment.setDataLoaded(true);
        if (ImageGridFragment.getRefreshLayout(listener.fragment) != null) {
            ImageGridFragment.getRefreshLayout(listener.fragment).setRefreshing(false);
        }
    }
}
