package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ShakeAnimationThread extends Thread {
    public final PinLockActivity holder;

    public ShakeAnimationThread(PinLockActivity activity) {
        holder = activity;
    }

    /**
     * Clears the entered pin, resets the dots to zero, then plays the shake animation on the lock
     * view.
     */
    @Override
    public void run() {
        holder.pinCode = "";
        holder.indicatorDots.updateDots(holder.pinCode.length());
        Animation shakeAnimation =
                AnimationUtils.loadAnimation(holder, AnimResources.shake);
        holder.lockView.startAnimation(shakeAnimation);
    }
}
