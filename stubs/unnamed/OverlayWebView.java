// Stand-in for the mobile-ads SDK's ad web view, as an overlay sees it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface OverlayWebView {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context getActivityContext();

    View getView();

    void setDetached(boolean detached);
}
