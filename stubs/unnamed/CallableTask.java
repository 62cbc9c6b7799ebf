// Stand-in for Guava's CombinedFuture callable task: runs the callable on the executor and sets the
// output future to its result or its failure.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableTask {
    private final CallableFuture<?> output;
    private final Callable<?> callable;
    private final Executor executor;

    public CallableTask(CallableFuture<?> output, Callable<?> callable, Executor executor) {
        this.output = output;
        this.callable = callable;
        this.executor = executor;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void run() {
        executor.execute(() -> {
            try {
                ((CallableFuture) output).set(callable.call());
            } catch (Throwable t) {
                output.setException(t);
            }
        });
    }
}
