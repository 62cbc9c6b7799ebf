package unnamed;

/** Loads the device's videos and hands them on as VideoData. */
public interface VideoLoader {

    interface Callback {
        void onDataLoaded(VideoData data);
    }

    void loadVideos(Callback callback);

    void setSortType(int sortType);
}
