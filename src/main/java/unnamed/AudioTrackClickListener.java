/*
 * Opens a single-choice dialog for picking an audio track when its view is clicked. It pauses
 * playback, builds one entry per map in the activity's trackList from its "language" value, and
 * passes itself to the select and cancel listeners, which gives them the activity, the player and
 * currentVolume.
 */
package unnamed;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class AudioTrackClickListener implements View.OnClickListener {
    public final Appvideoplayer_Activity activity;
    public final MediaPlayer mediaPlayer;
    /**
     * Set on each click before the dialog opens; the listeners receive this object and so can
     * reach this field.
     */
    public int currentVolume;

    public AudioTrackClickListener(Appvideoplayer_Activity activity, MediaPlayer mediaPlayer) {
        this.activity = activity;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onClick(View v) {
        try {
            // The player is paused only if it is playing, so clicking while paused leaves its
            // state as it was.
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
            }
            CharSequence[] items = new CharSequence[this.activity.trackList.size()];
            for (int i = 0; i < this.activity.trackList.size(); i++) {
                // Entries are labelled with each track's language in trackList order, so list
                // positions match track indices.
                items[i] = this.activity.trackList.get(i).get("language");
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle("Select audio track");
            Log.e("items", " " + this.activity.trackList.size());
            Log.e("items", " " + items.length);
            // The music stream's volume is saved before the dialog opens.
            this.currentVolume = Appvideoplayer_Activity.getAudioManager(this.activity).getStreamVolume(AudioManager.STREAM_MUSIC);
            // Item 0 is checked at first, then replaced by the activity's stored track once the
            // dialog is shown.
            builder.setSingleChoiceItems(items, 0, new AudioTrackSelectListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setOnCancelListener(new AudioTrackCancelListener(this));
            // Marks the activity's current track as the selected row in the shown dialog's list.
            alertDialog.getListView().setItemChecked(Appvideoplayer_Activity.getCheckedTrack(this.activity), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
