package unnamed;

import android.media.MediaPlayer;

import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class PreparedListener implements MediaPlayer.OnPreparedListener { // popup: video ready
    public final PopupWindow popup;

    public PreparedListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The popup's onCompletion plays the video again from the start.
        popup.mediaPlayer = mp;
        popup.videoView.setOnCompletionListener(popup);
    }
}
