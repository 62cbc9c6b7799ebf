/*
 * Runs a static no-argument method by reflection the first time any instance runs, and caches its
 * Long result in a static field shared by every instance of this class. Each run then writes the
 * cached value into the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongReader extends ReflectiveSignalTask {

    public static volatile Long cachedValue = null;
    public static final Object lock = new Object();

    public CachedLongReader(SignalSource source, String method, String name, SignalProto.Builder type, int level, int priority) {
        super(source, method, name, type, level, 22);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the volatile field is read without the lock first, and read
        // again inside the lock, so only one thread invokes the method even when several start
        // together.
        Long value = cachedValue;
        if (value == null) {
            synchronized(lock) {
                value = cachedValue;
                if (value == null) {
                    value = (Long)method.invoke((Object)null);
                    cachedValue = value;
                }
            }
        }

        // Calls on the builder are made while holding its own monitor, so concurrent runs cannot
        // interleave their writes to it.
        synchronized(builder) {
            builder.setValue(value);
        }
    }
}
