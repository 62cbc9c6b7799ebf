// Stand-in for ExoPlayer's event-dispatcher lambda that tells the listener of a completion.
package unnamed;

public final class CompletedEventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final AssetInfo asset;

    public CompletedEventRunnable(EventDispatcher dispatcher, AssetInfo asset) {
        this.dispatcher = dispatcher;
        this.asset = asset;
    }

    @Override
    public void run() {
        dispatcher.listener.onCompleted(asset);
    }
}
