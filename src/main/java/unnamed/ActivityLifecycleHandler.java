package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Notifies {@link Ks} when activities start, resume, pause and stop, and notifies
 * the {@link us} when activities pause and resume.
 */
public class ActivityLifecycleHandler extends mhb.b {

    public final Ks tracker;
    public final us sessionManager;

    public ActivityLifecycleHandler(Ks tracker, us sessionManager) {
        this.tracker = tracker;
        this.sessionManager = sessionManager;
    }

    /**
     * The bundle callbacks and a(Activity) do nothing.
     */
    @Override
    public void a(Activity activity, Bundle bundle) {
    }

    @Override
    public void b(Activity activity, Bundle bundle) {
    }

    @Override
    public void d(Activity activity) {
        this.tracker.a(activity, Ns.b.START);
    }

    @Override
    public void c(Activity activity) {
        this.tracker.a(activity, Ns.b.RESUME);
        // Resume also notifies the session manager, after the tracker. Start and stop reach only
        // the tracker.
        this.sessionManager.c();
    }

    @Override
    public void b(Activity activity) {
        this.tracker.a(activity, Ns.b.PAUSE);
        // Pause reports to the tracker first, then calls sessionManager.b.
        this.sessionManager.b();
    }

    @Override
    public void e(Activity activity) {
        this.tracker.a(activity, Ns.b.STOP);
    }

    @Override
    public void a(Activity activity) {
        //no-op
    }
}
