// Stand-in for a deferred task: work queued on it runs, in order, when runPending is called.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DeferredTask {
    public final Queue<Runnable> pending = new ArrayDeque<>();

    public static void runPending(DeferredTask task) {
        for (Runnable work; (work = task.pending.poll()) != null; ) {
            work.run();
        }
    }
}
