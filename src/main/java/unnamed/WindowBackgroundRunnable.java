package unnamed;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundRunnable implements Runnable {
    public final Lx owner;
    public final Drawable background;

    public WindowBackgroundRunnable(Lx windowOwner, Drawable drawable) {
        this.owner = windowOwner;
        this.background = drawable;
    }

    @Override
    public final void run() {
        // owner.d.b is read when this runs, not at construction, so it must be set by then.
        owner.d.b.getWindow().setBackgroundDrawable(background);
    }
}
