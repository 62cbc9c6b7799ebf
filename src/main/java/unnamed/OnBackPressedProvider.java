/*
 * A LifecycleOwner that also exposes an OnBackPressedDispatcher, for registering back-press
 * callbacks.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedProvider extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
