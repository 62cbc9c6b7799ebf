/*
 * Closes the popup on finger lift: the overlay is detached first, then the service stops itself.
 * Every event returns true so the up event is delivered.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class RemoveTouchListener implements View.OnTouchListener { // popup: close
    public final PopupWindow popup;

    public RemoveTouchListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            PopupWindow.detachOverlayOf(popup);
            popup.stopSelf();
        }
        return true;
    }
}
