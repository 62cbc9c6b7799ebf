// Stand-in for Guava's CombinedFuture running state: once every input is done, it runs the task;
// when all must succeed, the first failed input fails the output instead.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedState {
    private final CallableFuture<?> output;
    private final FutureList<?> futures;
    private final boolean allMustSucceed;
    private final CallableTask task;

    public CombinedState(CallableFuture<?> output, FutureList<?> futures, boolean allMustSucceed, CallableTask task) {
        this.output = output;
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.task = task;
    }

    void start() {
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            task.run();
        }
        for (Object input : futures) {
            ObservableFuture<?> future = (ObservableFuture<?>) input;
            future.addListener(() -> {
                // With allMustSucceed a cancelled input is passed over here, while in Guava's
                // aggregate futures a cancelled input cancels the output.
                if (allMustSucceed && !future.isCancelled()) {
                    try {
                        future.get();
                    } catch (ExecutionException | InterruptedException e) {
                        output.setException(e.getCause() != null ? e.getCause() : e);
                    }
                }
                if (remaining.decrementAndGet() == 0 && !output.isDone()) {
                    task.run();
                }
            }, Runnable::run);
        }
    }
}
