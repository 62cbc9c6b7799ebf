package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class ResizeTouchListener implements View.OnTouchListener { // popup: drag the handle to resize
    public final PopupWindow popup;
    public float downX;
    public float startWidth;

    public ResizeTouchListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                startWidth = popup.windowWidth;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The window keeps to the bottom-right corner, so dragging the handle left makes
                // it wider; from a quarter to half of the screen, 4:3.
                float width = startWidth - (event.getRawX() - downX) / popup.scaleFactor;
                popup.windowWidth = PopupWindow.clampWindowFloat(popup, popup.screenWidth / 4f, popup.screenWidth / 2f, width);
                popup.windowHeight = popup.windowWidth * 3 / 4;
                PopupWindow.updateLayout(popup);
                return true;
            default:
                return event.getActionMasked() == MotionEvent.ACTION_UP;
        }
    }
}
