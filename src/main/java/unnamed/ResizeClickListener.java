/*
 * Toggles the popup's scale between full and half size. It sets the small icon at full scale and
 * the large one at half, then relayouts the window with the new scale.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.Service.PopupWindow;

public class ResizeClickListener implements View.OnClickListener { // popup: small / large
    public final PopupWindow popup;

    public ResizeClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.scaleFactor = popup.scaleFactor == 1.0f ? 0.5f : 1.0f;
        PopupWindow.getResizeView(popup).setImageResource(popup.scaleFactor == 1.0f ? R.drawable.img_small : R.drawable.img_large);
        PopupWindow.updateLayout(popup);
    }
}
