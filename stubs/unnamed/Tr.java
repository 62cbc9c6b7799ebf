// Stand-in for Glide's Preconditions under its minified name: hands on to the real one.
package unnamed;

import com.bumptech.glide.util.Preconditions;

public final class Tr {
    public static <T> T a(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
