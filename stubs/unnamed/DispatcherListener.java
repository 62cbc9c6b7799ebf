// Stand-in for ExoPlayer's event listener that the event dispatcher posts to.
package unnamed;

public interface DispatcherListener {
    void onProgress(String manifestEntryId, long downloadedBytes, long totalBytes);

    void onFailed(ErrorInfo error);

    void onStarted(AssetInfo asset);

    void onCompleted(AssetInfo asset);

    void onProgressById(int eventId, long downloadedBytes, long totalBytes);

    void onStatus(int eventId);
}
