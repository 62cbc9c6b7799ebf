/*
 * Callback contract for resume, pause and destroy lifecycle events.
 */
package unnamed;

public interface LifecycleListener2 {

    void onResume();
    void onPause();
    void onDestroy();

}
