/*
 * Static helpers for null-tolerant equality, varargs hashing and toString text of the form
 * SimpleName{key=value, ...}. ToStringHelper collects formatted entries in insertion order and
 * joins them only when toString is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Objects {
    public static boolean equal(Object obj1, Object obj2) {
        // The identity check covers the case where both are null. A null first argument with a
        // non-null second yields false.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    public static int hash(Object... objs) {
        // Arrays.hashCode depends on element order and accepts null elements.
        return Arrays.hashCode(objs);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj);
    }

    public static final class ToStringHelper {
        public final Object instance;
        public final List<String> entries;

        public ToStringHelper(Object instance) {
            // The instance is required because toString reads its class name.
            this.instance = Preconditions.checkNotNull(instance);
            this.entries = new ArrayList<>();
        }

        public final ToStringHelper add(String key, Object value) {
            // The value goes through String.valueOf, so null renders as "null". The key must be
            // non-null.
            entries.add(Preconditions.checkNotNull(key) + "=" + String.valueOf(value));
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder valueBuilder = new StringBuilder(100);
            valueBuilder.append(instance.getClass().getSimpleName()).append('{');
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                valueBuilder.append(entries.get(i));
                // The separator goes only between entries. With entries a=1 and b=2 the result is
                // Name{a=1, b=2}.
                if (i < size - 1) {
                    valueBuilder.append(", ");
                }
            }
            return valueBuilder.append('}').toString();
        }

    }
}
