// Stand-in for UnmodifiableLazyStringList's read-only list iterator (protobuf-lite).
package unnamed;

import java.util.ListIterator;

public final class UnmodifiableStringListIterator implements ListIterator<String> {
    private final ListIterator<?> iterator;

    public UnmodifiableStringListIterator(UnmodifiableStringList list, int index) {
        iterator = UnmodifiableStringList.getWrapped(list).listIterator(index);
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public String next() {
        return (String) iterator.next();
    }

    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    public String previous() {
        return (String) iterator.previous();
    }

    public int nextIndex() {
        return iterator.nextIndex();
    }

    public int previousIndex() {
        return iterator.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(String s) {
        throw new UnsupportedOperationException();
    }

    public void add(String s) {
        throw new UnsupportedOperationException();
    }
}
