// Stand-in for Audience Network's parent API of an ad view: reaches the view's own FrameLayout
// calls through its access$ bridges.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentView;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

public class AdComponentViewParentApiImpl implements AdComponentViewParentApi {
    private final AdComponentView view;

    public AdComponentViewParentApiImpl(AdComponentView view) {
        this.view = view;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AdComponentView.access$001(view, params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentView.access$101(view, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        AdComponentView.access$201(view, measuredWidth, measuredHeight);
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentView.access$301(view);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentView.access$401(view);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentView.access$501(view, hasWindowFocus);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        AdComponentView.access$601(view, changedView, visibility);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        AdComponentView.access$701(view, child, index, params);
    }
}
