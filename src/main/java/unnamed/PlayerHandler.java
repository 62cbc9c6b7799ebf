/*
 * Main-thread handler for either player; messages carry no data. For the real player, each message
 * updates its progress. When built for the demo player, each message refreshes the demo's time.
 * Each constructor sets only one of the two fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Refreshes the owning player's progress and time labels on the main thread. */
public class PlayerHandler extends Handler {
    public Appvideoplayer_Activity player;
    public VideoPlayerActivity demo;

    public PlayerHandler(Appvideoplayer_Activity player) {
        this.player = player;
    }

    public PlayerHandler(VideoPlayerActivity demo) {
        this.demo = demo;
    }

    @Override
    public void handleMessage(Message msg) {
        if (player != null) {
            Appvideoplayer_Activity.callUpdateProgress(player);
        } else {
            VideoPlayerActivity.refreshTime(demo);
        }
    }
}
