// Stand-in for the analytics kit's session tracker: takes an activity's lifecycle event.
package unnamed;

import android.app.Activity;

public interface Ks {
    void a(Activity activity, Ns.b type);
}
