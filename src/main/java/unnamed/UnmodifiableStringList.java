/*
 * Forwards size, get, getRaw and getUnderlyingElements to the wrapped LazyStringList. Iteration
 * goes through UnmodifiableStringListIterator and UnmodifiableStringIterator, both built on this
 * view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a LazyStringList. Reads go to the wrapped list, so changes made through it show here,
 * while add(LiteralByteString) always throws.
 */
public final class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess {
    /**
     * add(Object), set and remove are inherited from AbstractList and not overridden, so they also
     * throw UnsupportedOperationException.
     */
    public final LazyStringList wrapped;

    public UnmodifiableStringList(LazyStringList lazyStringList) {
        this.wrapped = lazyStringList;
    }

    @Override
    public final void add(LiteralByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRaw(int i) {
        return this.wrapped.getRaw(i);
    }

    @Override
    public final Object get(int i) {
        // The wrapped element must be a String, or this cast throws ClassCastException.
        return (String) this.wrapped.get(i);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.wrapped.getUnderlyingElements();
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new UnmodifiableStringListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.wrapped.size();
    }

    public static LazyStringList getWrapped(UnmodifiableStringList list) {
        return list.wrapped;
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // Already a read-only view, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }
}
