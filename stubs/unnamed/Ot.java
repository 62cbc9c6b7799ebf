// Stand-in for the crash-reporting kit that owned the preferences before (the legacy store).
package unnamed;

import android.content.Context;

public class Ot {
    public final Context context;

    public Ot(Context context) {
        this.context = context;
    }
}
