package unnamed;

/**
 * A third listener of home's video data (nothing registers one yet); setListener hands the data on.
 */
public abstract class DefaultBinderHandler implements FolderDataListener {
    public void setListener(VideoData videoData) {
        setVideoData(videoData);
    }
}
