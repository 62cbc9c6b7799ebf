/*
 * Records where an OverlayWebView sits in the view tree (layout params, parent group, child index
 * and activity context), then removes its view from that parent and marks the web view detached.
 * If the parent is not a ViewGroup, it throws before anything is changed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class WebViewOverlayState {

    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final Context context;
    public final int index;

    public WebViewOverlayState(final OverlayWebView webView)  throws OverlayException
    {
        layoutParams = webView.getLayoutParams();
        final ViewParent p = webView.getParent();

        context = webView.getActivityContext();
        if ((p == null) || !(p instanceof ViewGroup))
        {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }

        parent = (ViewGroup) p;
        // The index must be read before removal, because indexOfChild returns -1 once the view is
        // no longer a child.
        index = parent.indexOfChild(webView.getView());

        parent.removeView(webView.getView());

        // The web view is marked detached only after removal has succeeded.
        webView.setDetached(true);
    }


}
