/*
 * Hands playback from the floating popup back to the full player: it saves the popup's index and
 * play time to preferences, puts its video list in PlayerGlobals, starts the player with the
 * "float" extra, then removes the overlay and stops the popup service.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class MainClickListener implements View.OnClickListener { // popup: back to the full player
    public final PopupWindow popup;

    public MainClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The player's "float" start reads the index, the list and the position "duration" + index.
        int position = PopupWindow.getPosition(popup);
        Preferences.putString(popup, "float_position", String.valueOf(position));
        PlayerGlobals.floatingVideoList = PopupWindow.getVideoList(popup);
        Preferences.putInt(popup, "duration" + position, popup.videoView.getCurrentPosition());
        Intent intent = new Intent(popup, Appvideoplayer_Activity.class);
        intent.putExtra("float", true);
        // The popup is a service, not an activity, so starting an activity from it needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        popup.startActivity(intent);
        PopupWindow.detachOverlayOf(popup);
        popup.stopSelf();
    }
}
