package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class AdOverlayHandler extends Cx {
    public AdOverlayHandler(Activity activity) {
        super(activity);
    }

    /**
     * Always logs a missing overlay, sets n to 3 and finishes the activity.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        wN.g("AdOverlayParcel is null or does not contain valid overlay type.");
        this.n = 3;
        this.b.finish();
    }
}
