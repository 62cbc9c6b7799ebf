/*
 * Keeps the popup window in step with the screen. Whenever a display changes, it refreshes the
 * popup's stored metrics and then its layout; added or removed displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class DisplayChangeListener implements DisplayManager.DisplayListener { // popup: screen size or rotation changed
    public final PopupWindow popup;

    public DisplayChangeListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // The metrics are refreshed first so that the layout update works from the new screen
        // size.
        PopupWindow.refreshMetrics(popup);
        PopupWindow.updateLayout(popup);
    }
}
