/*
 * FrameLayout holding a single centered ImageButton that acts as the close control of an
 * interstitial. Clicks on either the frame or the button go to the same onClick, which forwards
 * them to the optional CloseButtonListener. The button's padding and size come from a
 * CloseButtonConfig in dp and are converted to pixels through ScreenMetrics.dpToPixels.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class InterstitialCloseView extends FrameLayout implements View.OnClickListener {

    public final ImageButton closeButton;

    public final CloseButtonListener listener;

    @Override
    public final void onClick(View view) {
        CloseButtonListener listener = this.listener;
        // The listener may be null, in which case clicks are ignored.
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }

    public InterstitialCloseView(Context context, CloseButtonConfig closeButtonConfig, CloseButtonListener listener) {
        super(context);
        this.listener = listener;
        // Registering on both the frame and the button means a tap anywhere in this view reaches
        // the listener.
        this.setOnClickListener((OnClickListener) this);
        this.closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener((OnClickListener) this);
        ClientSingletons.getInstance();
        int left = ScreenMetrics.dpToPixels(context, closeButtonConfig.paddingLeft);
        ClientSingletons.getInstance();
        // Top padding is always zero; only the left, right and bottom padding come from the
        // config.
        int top = ScreenMetrics.dpToPixels(context, 0);
        ClientSingletons.getInstance();
        int right = ScreenMetrics.dpToPixels(context, closeButtonConfig.paddingRight);
        ClientSingletons.getInstance();
        int bottom = ScreenMetrics.dpToPixels(context, closeButtonConfig.paddingBottom);
        this.closeButton.setPadding(left, top, right, bottom);
        ImageButton imageButton = this.closeButton;
        imageButton.setContentDescription("Interstitial close button");
        ClientSingletons.getInstance();
        // The width covers the icon plus the left and right padding. For example, size 30 with
        // paddings 5 and 5 gives 40 dp before conversion. The height adds only the bottom padding,
        // since the top padding is zero.
        int leftSize = ScreenMetrics.dpToPixels(context, closeButtonConfig.size + closeButtonConfig.paddingLeft + closeButtonConfig.paddingRight);
        ClientSingletons.getInstance();
        int topSize = ScreenMetrics.dpToPixels(context, closeButtonConfig.size + closeButtonConfig.paddingBottom);
        // Gravity 17 is Gravity.CENTER, so the button sits in the middle of the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(leftSize, topSize, 17);
        addView((View) this.closeButton, (ViewGroup.LayoutParams) layoutParams);
    }

    public final void setCloseButtonHidden(boolean hidden) {
        if (hidden) {
            // GONE also removes the button from layout, but the frame itself still receives
            // clicks.
            this.closeButton.setVisibility(View.GONE);
        } else {
            this.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
