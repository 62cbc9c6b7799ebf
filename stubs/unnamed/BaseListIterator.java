// Stand-in for Guava's UnmodifiableIterator: remove always throws.
package unnamed;

import java.util.Iterator;

public abstract class BaseListIterator<E> implements Iterator<E> {
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
