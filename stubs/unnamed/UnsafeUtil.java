// Stand-in for protobuf-lite's UnsafeUtil: getObject and putObject at a field offset, through
// sun.misc.Unsafe.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsafeUtil {
    private static final Object UNSAFE;
    private static final Method GET;
    private static final Method PUT;

    static {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = field.get(null);
            GET = type.getMethod("getObject", Object.class, long.class);
            PUT = type.getMethod("putObject", Object.class, long.class, Object.class);
        } catch (ReflectiveOperationException e) {
            // A missing sun.misc.Unsafe makes this stub fail class loading, unlike protobuf's
            // UnsafeUtil, which marks Unsafe as unavailable and continues.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        try {
            return GET.invoke(UNSAFE, target, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putObject(Object target, long offset, Object value) {
        try {
            PUT.invoke(UNSAFE, target, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
