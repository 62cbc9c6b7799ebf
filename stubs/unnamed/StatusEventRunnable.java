// Stand-in for ExoPlayer's event-dispatcher lambda that tells the listener of a status.
package unnamed;

public final class StatusEventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final int id;

    public StatusEventRunnable(EventDispatcher dispatcher, int id) {
        this.dispatcher = dispatcher;
        this.id = id;
    }

    @Override
    public void run() {
        dispatcher.listener.onStatus(id);
    }
}
