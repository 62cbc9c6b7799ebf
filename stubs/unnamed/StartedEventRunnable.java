// Stand-in for ExoPlayer's event-dispatcher lambda that tells the listener of a start.
package unnamed;

public final class StartedEventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final AssetInfo asset;

    public StartedEventRunnable(EventDispatcher dispatcher, AssetInfo asset) {
        this.dispatcher = dispatcher;
        this.asset = asset;
    }

    @Override
    public void run() {
        dispatcher.listener.onStarted(asset);
    }
}
