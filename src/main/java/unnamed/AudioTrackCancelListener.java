package unnamed;

import android.content.DialogInterface;

public class AudioTrackCancelListener implements DialogInterface.OnCancelListener { // audio track dialog: cancel
    public final AudioTrackClickListener listener;

    public AudioTrackCancelListener(AudioTrackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog paused playback; it goes on with the track it had.
        listener.mediaPlayer.start();
        listener.activity.updateButton();
    }
}
