package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class AdOverlayHandler extends AdOverlay {
    public AdOverlayHandler(Activity activity) {
        super(activity);
    }

    /**
     * Always logs a missing overlay, sets closeState to 3 and finishes the activity.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        AdsLogger.warn("AdOverlayParcel is null or does not contain valid overlay type.");
        this.closeState = 3;
        this.activity.finish();
    }
}
