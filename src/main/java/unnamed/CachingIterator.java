/*
 * Iterates a CachingList by index. It reads the list's cached items first and pulls from the
 * list's source iterator only once the index has moved past the end of the cache. Each pulled item
 * is appended to the shared cache, so other iterators over the same owner reuse it instead of
 * reading the source again.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CachingIterator implements Iterator {

    public final CachingList owner;
    public int position;
    public CachingIterator(CachingList owner) {
        this.owner = owner;
        position = 0;
    }

    @Override
    public final boolean hasNext() {
        return position < owner.cached.size() || owner.source.hasNext();
    }

    @Override
    public final Object next() {
        // Pull items from the source until the requested position is cached
        while (true) {
            int i = position;
            CachingList collector = this.owner;
            if (i < collector.cached.size()) {
                List<Object> list = collector.cached;
                int current = position;
                position = current + 1;
                return list.get(current);
            }
            // Cache miss: append one source item and loop. Because position never exceeds
            // cached.size(), a single append always lets the next pass return.
            owner.cached.add(owner.source.next());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
