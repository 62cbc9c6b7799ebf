/*
 * Runnable adapter that, when run, passes its DeferredTask to the static DeferredTask.runPending.
 */
package unnamed;

public final class DeferredRunner implements Runnable {

    public final DeferredTask task;

    public DeferredRunner(DeferredTask result) {
        this.task = result;
    }

    @Override
    public final void run() {
        DeferredTask.runPending(this.task);
    }
}
