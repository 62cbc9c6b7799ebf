/*
 * A future whose value comes from a callable run on the given executor. The setup is handed to the
 * aggregating base through init.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableFuture<V> extends AggregatingFuture<Object, V> {
   public CallableFuture(FutureList<? extends ObservableFuture<?>> asyncFuture, boolean isFinally, Executor directExecutor, Callable<V> callable) {
      // The combined state ties this future, the futures it waits on and the callable task
      // together.
      this.init(new CombinedState(
            this,
            asyncFuture,
            isFinally,
            new CallableTask(this, callable, directExecutor)));
   }
}
