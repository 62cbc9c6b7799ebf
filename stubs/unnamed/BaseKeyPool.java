// Stand-in for Glide's BaseKeyPool (package-private there): reuses up to 20 offered keys.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class BaseKeyPool<T extends Poolable> {
    private final Queue<T> pool = new ArrayDeque<>();

    public T get() {
        T result = pool.poll();
        return result != null ? result : create();
    }

    public abstract T create();

    public void offer(T key) {
        if (pool.size() < 20) {
            pool.offer(key);
        }
    }
}
