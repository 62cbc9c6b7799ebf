// Stand-in for the crash-reporting SDK's CrashlyticsCore, the kit that owned the preferences before (the legacy store).
package unnamed;

import android.content.Context;

public class CrashlyticsCore {
    public final Context context;

    public CrashlyticsCore(Context context) {
        this.context = context;
    }
}
