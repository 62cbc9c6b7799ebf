package unnamed;

/** The all-videos page: told each time home's video data changes. */
public interface NativeDataListener {
    void setVideoData(VideoData videoData);
}
