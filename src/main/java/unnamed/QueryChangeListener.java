package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;

public class QueryChangeListener implements SearchBar.OnQueryChangeListener { //search
    public final Apphome_Activity activity;

    public QueryChangeListener(
            Apphome_Activity activity

    ) {
        this.activity = activity;
    }

    @Override
    public void onQueryChanged(String queryText) {
        activity.searchQuery = queryText;
        // A whitespace-only query counts as empty and restores the full video and folder lists.
        if (queryText.trim().equals("")) {
            activity.isFiltered = false;
            activity.videoData.getVideos().clear();
            activity.videoData.getVideos().addAll(activity.videoData.getAllVideos());
            activity.videoData.getFolders().clear();
            activity.videoData.getFolders().putAll(activity.videoData.getAllFolders());
        } else {
            activity.isFiltered = true;
            // Both filters start from the full lists, not the current ones, so each change filters
            // from scratch.
            activity.videoData.update(SearchFilter.filter(queryText, activity.videoData.getAllVideos()));
            activity.videoData.update(SearchFilter.filter(queryText, activity.videoData.getAllFolders()));
        }
        // Folders are re-sorted in both branches before any listener is told.
        activity.videoData.update(FolderSorter.sort(activity.videoData.getFolders()));
        // A null listener is skipped.
        if (activity.folderListener != null) {
            activity.folderListener.onDataChanged(activity.videoData);
        }
        if (activity.nativeListener != null) {
            activity.nativeListener.onDataChanged(activity.videoData);
        }
        if (activity.videoListener != null) {
            activity.folderListener.onDataChanged(activity.videoData);
        }

    }
}
