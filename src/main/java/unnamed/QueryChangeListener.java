/*
 * Applies a search query to the home activity's video data and pushes the result to its listeners.
 * The query is always saved in searchQuery. A blank query restores the full video and folder
 * collections, and any other query replaces them with SearchFilter results. Either way the folder
 * list is then rebuilt from the filtered folders, and each non-null listener receives the same
 * videoData.
 */
package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;

public class QueryChangeListener implements MainView.SearchListener { //search
    public final Apphome_Activity activity;

    public QueryChangeListener(
            Apphome_Activity activity

    ) {
        this.activity = activity;
    }

    @Override
    public void onSearchQuery(String queryText) {
        activity.searchQuery = queryText;
        // Before the videos have loaded, onDataLoaded applies the query.
        if (activity.videoData == null) {
            // A whitespace-only query such as "  " counts as empty, so isFiltered becomes false.
            activity.isFiltered = !queryText.trim().equals("");
            return;
        }
        if (queryText.trim().equals("")) {
            activity.isFiltered = false;
            // Clearing and refilling keeps the same filtered collection objects, whereas the else
            // branch sets new ones.
            activity.videoData.getFilteredVideos().clear();
            activity.videoData.getFilteredVideos().addAll(activity.videoData.getAllVideos());
            activity.videoData.getFilteredFolders().clear();
            activity.videoData.getFilteredFolders().putAll(activity.videoData.getAllFolders());
        } else {
            activity.isFiltered = true;
            activity.videoData.setFilteredVideos(SearchFilter.filterVideos(queryText, activity.videoData.getAllVideos()));
            activity.videoData.setFilteredFolders(SearchFilter.filterFolders(queryText, activity.videoData.getAllFolders()));
        }
        activity.videoData.setFolderList(FolderUtils.toFolderList(activity.videoData.getFilteredFolders()));
        if (activity.folderListener != null) {
            activity.folderListener.setVideoData(activity.videoData);
        }
        if (activity.nativeListener != null) {
            activity.nativeListener.setVideoData(activity.videoData);
        }
        if (activity.videoListener != null) {
            activity.videoListener.setVideoData(activity.videoData);
        }

    }
}
