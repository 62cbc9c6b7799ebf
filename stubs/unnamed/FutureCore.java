// Stand-in for Guava's AbstractFuture (BaseFuture), handing on to java.util.concurrent.CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureCore {
    public static class BaseFuture<V> extends CompletableFuture<V> implements ObservableFuture<V> {
        /**
         * Public here, while AbstractFuture's set and setException are protected.
         */
        public boolean set(V value) {
            return complete(value);
        }

        public boolean setException(Throwable throwable) {
            return completeExceptionally(throwable);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, failure) -> executor.execute(listener));
        }
    }
}
