// Stand-in for UnmodifiableLazyStringList's read-only iterator (protobuf-lite).
package unnamed;

import java.util.Iterator;

public final class UnmodifiableStringIterator implements Iterator<String> {
    private final Iterator<?> iterator;

    public UnmodifiableStringIterator(UnmodifiableStringList list) {
        iterator = UnmodifiableStringList.getWrapped(list).iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public String next() {
        return (String) iterator.next();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
