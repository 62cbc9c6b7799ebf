package unnamed;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundRunnable implements Runnable {
    public final OverlayHost owner;
    public final Drawable background;

    public WindowBackgroundRunnable(OverlayHost windowOwner, Drawable drawable) {
        this.owner = windowOwner;
        this.background = drawable;
    }

    @Override
    public final void run() {
        // owner.overlay.activity is read when this runs, not at construction, so it must be set by then.
        owner.overlay.activity.getWindow().setBackgroundDrawable(background);
    }
}
