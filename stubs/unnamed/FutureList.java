// Stand-in for Guava's ImmutableCollection of input futures: a list copied once.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FutureList<E> extends ArrayList<E> {
    public FutureList(Collection<? extends E> items) {
        super(items);
    }
}
