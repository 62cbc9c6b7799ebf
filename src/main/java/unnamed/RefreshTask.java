package unnamed;

public class RefreshTask implements Runnable {
    public final PullRefreshListener holder;

    public RefreshTask(PullRefreshListener listener) {
        holder = listener;
    }

    /**
     * Marks the data loaded whether or not a reload ran, then stops the refresh spinner if the
     * layout exists.
     */
    @Override
    public void run() {
        if (ImageGridFragment.isReloadNeeded(holder.fragment)) {
            holder.fragment.reloadData();
            holder.fragment.setDataLoaded(true);
        }
        holder.fragment.setDataLoaded(true);
        if (ImageGridFragment.getRefreshLayout(holder.fragment) != null) {
            ImageGridFragment.getRefreshLayout(holder.fragment).setRefreshing(false);
        }
    }
}
