// Stand-in for ExoPlayer's event-dispatcher lambda that tells the listener of progress.
package unnamed;

public final class ProgressEventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final String id;
    private final long done;
    private final long total;

    public ProgressEventRunnable(EventDispatcher dispatcher, String id, long done, long total) {
        this.dispatcher = dispatcher;
        this.id = id;
        this.done = done;
        this.total = total;
    }

    @Override
    public void run() {
        dispatcher.listener.onProgress(id, done, total);
    }
}
