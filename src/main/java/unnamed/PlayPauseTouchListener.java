/*
 * Toggles the popup's video on finger lift and sets the button icon to match the new state: play
 * while paused, pause while playing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class PlayPauseTouchListener implements View.OnTouchListener { // popup: play / pause
    public final PopupWindow popup;

    public PlayPauseTouchListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (popup.videoView.isPlaying()) {
                popup.videoView.pause();
                PopupWindow.getPlayPauseButton(popup).setImageResource(R.drawable.ic_play);
            } else {
                popup.videoView.start();
                PopupWindow.getPlayPauseButton(popup).setImageResource(R.drawable.ic_pause);
            }
        }
        // Returning true for every event, down included, keeps the rest of the gesture coming here
        // so the up event arrives.
        return true;
    }
}
