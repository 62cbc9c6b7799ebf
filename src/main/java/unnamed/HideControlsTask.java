package unnamed;

/** Hides the demo player's controls. */
public class HideControlsTask implements Runnable {

    @Override
    public void run() {
        VideoPlayerActivity.hideControls();
    }
}
