/*
 * When run, it hides the popup window's resize, play-pause and main-activity views and marks the
 * popup inactive, all through PopupWindow's static accessors.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class HideRunnable implements Runnable { // popup: hides its buttons
    public final PopupWindow popup;

    public HideRunnable(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        PopupWindow.getResizeView(popup).setVisibility(View.GONE);
        PopupWindow.getPlayPauseButton(popup).setVisibility(View.GONE);
        PopupWindow.getMainActivityButton(popup).setVisibility(View.GONE);
        PopupWindow.setActive(popup, false);
    }
}
