// Stand-in for ExoPlayer's event-dispatcher lambda that tells the listener of a failure.
package unnamed;

public final class FailedEventRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final ErrorInfo error;

    public FailedEventRunnable(EventDispatcher dispatcher, ErrorInfo error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.listener.onFailed(error);
    }
}
