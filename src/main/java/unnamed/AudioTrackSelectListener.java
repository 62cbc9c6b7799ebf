/*
 * Applies the track picked in the player's audio track dialog, then closes the dialog and resumes
 * playback.
 */
package unnamed;

import android.content.DialogInterface;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class AudioTrackSelectListener implements DialogInterface.OnClickListener { // audio track chosen
    public final AudioTrackClickListener listener;

    public AudioTrackSelectListener(AudioTrackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Appvideoplayer_Activity activity = listener.activity;
        Appvideoplayer_Activity.setCheckedTrack(activity, which);
        // The picked row's trackPosition string is the MediaPlayer track index, or -1 for the
        // disable row.
        int track = Integer.parseInt(activity.trackList.get(which).get("trackPosition"));
        // "Disable" (-1) mutes the player; a track is selected and heard again.
        if (track == -1) {
            listener.mediaPlayer.setVolume(0f, 0f);
        } else {
            listener.mediaPlayer.selectTrack(track);
            // The activity records the selection only for a real track; choosing disable leaves
            // the previous track recorded.
            Appvideoplayer_Activity.setSelectedTrack(activity, track);
            listener.mediaPlayer.setVolume(1f, 1f);
        }
        dialog.dismiss();
        // Playback resumes in both cases, and updateButton runs after start so that it sees the
        // player already playing.
        listener.mediaPlayer.start();
        activity.updateButton();
    }
}
