/*
 * Thread body that clears the entered PIN, resets the indicator dots to the empty string's length
 * of zero, and plays the shake animation on the lock view.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ShakeAnimationThread extends Thread {
    public final PinLockActivity activity;

    public ShakeAnimationThread(PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pinCode = "";
        activity.indicatorDots.updateDots(activity.pinCode.length());
        Animation shakeAnimation =
                AnimationUtils.loadAnimation(activity, AnimResources.shake);
        activity.lockView.startAnimation(shakeAnimation);
    }
}
