// Stand-in for ExoPlayer's event-dispatcher lambda that tells the listener of progress by id.
package unnamed;

public final class ProgressByIdEventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final int id;
    private final long done;
    private final long total;

    public ProgressByIdEventRunnable(EventDispatcher dispatcher, int id, long done, long total) {
        this.dispatcher = dispatcher;
        this.id = id;
        this.done = done;
        this.total = total;
    }

    @Override
    public void run() {
        dispatcher.listener.onProgressById(id, done, total);
    }
}
