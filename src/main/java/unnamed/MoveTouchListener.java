/*
 * Handles touches on the popup window. A drag moves the overlay by the finger's raw screen offset,
 * kept inside the screen and below the status bar. A tap that never passed the touch slop toggles
 * the resize, play/pause and main-activity buttons. The down event records the finger and window
 * start points that each move measures from. The popup's moved flag carries the drag-or-tap
 * decision to the up event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class MoveTouchListener implements View.OnTouchListener { // popup: drag to move, tap for the buttons
    public final PopupWindow popup;
    public final HideRunnable hideRunnable;
    public float downX;
    public float downY;
    public int startX;
    public int startY;

    public MoveTouchListener(PopupWindow popup) {
        this.popup = popup;
        this.hideRunnable = new HideRunnable(popup);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = popup.layoutParams.x;
                startY = popup.layoutParams.y;
                popup.moved = false;
                // Returning true claims the gesture, so the move and up events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round(event.getRawX() - downX);
                int dy = Math.round(event.getRawY() - downY);
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // Once set, moved stays true for the rest of the gesture. With a slop of 24 px, a
                // 10 px move does nothing, and a later 30 px move places the window 30 px from
                // where it started.
                popup.moved |= Math.abs(dx) > slop || Math.abs(dy) > slop;
                if (popup.moved) {
                    // X is bounded by 0 and the screen width minus the window width; y is bounded
                    // by the status bar height and the screen height minus the window height.
                    popup.layoutParams.x = PopupWindow.clampWindowInt(popup, 0, popup.screenWidth - popup.layoutParams.width, startX + dx);
                    popup.layoutParams.y = PopupWindow.clampWindowInt(popup, popup.statusBarHeight, popup.screenHeight - popup.layoutParams.height, startY + dy);
                    popup.windowManager.updateViewLayout(popup.rootView, popup.layoutParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap shows the buttons for 2 s, or hides them.
                if (!popup.moved) {
                    boolean show = !PopupWindow.isActive(popup);
                    int visibility = show ? View.VISIBLE : View.GONE;
                    PopupWindow.getResizeView(popup).setVisibility(visibility);
                    PopupWindow.getPlayPauseButton(popup).setVisibility(visibility);
                    PopupWindow.getMainActivityButton(popup).setVisibility(visibility);
                    PopupWindow.setActive(popup, show);
                    // Any pending hide is cancelled first, so a hide-then-show tap gets a full 2 s
                    // again and a hiding tap leaves no hide queued.
                    v.removeCallbacks(hideRunnable);
                    if (show) {
                        v.postDelayed(hideRunnable, 2000);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
