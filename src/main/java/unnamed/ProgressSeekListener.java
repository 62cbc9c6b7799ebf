/*
 * Connects a seek bar to one of two players. Built with the main player, it seeks that player,
 * updates its time label and marks dragging. Built for the demo, it seeks the demo's static media
 * player and does nothing else.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** Seeks the player (or the demo player) to where the user drags the seek bar. */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public Appvideoplayer_Activity player;

    public ProgressSeekListener(Appvideoplayer_Activity player) {
        this.player = player;
    }

    public ProgressSeekListener(VideoPlayerActivity demo) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer mediaPlayer = player != null ? player.mediaPlayer : VideoPlayerActivity.mediaPlayer;
        // fromUser skips progress changes made in code, so only a drag seeks. Progress is in
        // milliseconds, since it goes straight to seekTo.
        if (fromUser && mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
            if (player != null) {
                player.currentTime.setText(AppConstants.formatTime(progress));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            Appvideoplayer_Activity.setDragging(player, true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            Appvideoplayer_Activity.setDragging(player, false);
        }
    }
}
