package unnamed;

/** Runs on the demo player's timer thread and has its time labels refreshed on the main thread. */
public class ProgressUpdateTask implements Runnable {
    public final VideoPlayerActivity activity;

    public ProgressUpdateTask(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity._handler.sendEmptyMessage(0);
    }
}
