package unnamed;

/** The folders page: told each time home's video data changes. */
public interface FolderDataListener {
    void setVideoData(VideoData videoData);
}
