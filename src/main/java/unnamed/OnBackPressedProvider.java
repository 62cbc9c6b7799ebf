package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Exposes the AndroidX back-press dispatcher for an owner that also provides a lifecycle.
 */
public interface OnBackPressedProvider extends LifecycleHolder {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
