// Stand-in for Glide's BaseKeyPool (package-private there): reuses up to 20 offered keys.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class qo<T extends zo> {
    private final Queue<T> pool = new ArrayDeque<>();

    public T b() {
        T result = pool.poll();
        return result != null ? result : a();
    }

    public abstract T a();

    public void a(T key) {
        if (pool.size() < 20) {
            pool.offer(key);
        }
    }
}
