package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Notifies {@link SessionAnalyticsManager} when activities start, resume, pause and stop, and notifies
 * the {@link BackgroundManager} when activities pause and resume.
 */
public class ActivityLifecycleHandler extends ActivityLifecycleManager.Callbacks {

    public final SessionAnalyticsManager tracker;
    public final BackgroundManager sessionManager;

    public ActivityLifecycleHandler(SessionAnalyticsManager tracker, BackgroundManager sessionManager) {
        this.tracker = tracker;
        this.sessionManager = sessionManager;
    }

    /**
     * The bundle callbacks and onActivityDestroyed do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.tracker.onLifecycle(activity, SessionEvent.Type.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.tracker.onLifecycle(activity, SessionEvent.Type.RESUME);
        // Resume also notifies the session manager, after the tracker. Start and stop reach only
        // the tracker.
        this.sessionManager.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.tracker.onLifecycle(activity, SessionEvent.Type.PAUSE);
        // Pause reports to the tracker first, then calls sessionManager.onActivityPaused.
        this.sessionManager.onActivityPaused();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.tracker.onLifecycle(activity, SessionEvent.Type.STOP);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //no-op
    }
}
