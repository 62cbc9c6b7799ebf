package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a Gxa. Reads go to the wrapped list, so changes made through it show here,
 * while a(Fwa) always throws.
 */
public final class UnmodifiableStringList extends AbstractList implements Gxa, RandomAccess {
    public final Gxa wrapped;

    public UnmodifiableStringList(Gxa lazyStringList) {
        this.wrapped = lazyStringList;
    }

    @Override
    public final void a(Fwa byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object g(int i) {
        return this.wrapped.g(i);
    }

    @Override
    public final Object get(int i) {
        // Elements are cast to String, so a non-String element throws ClassCastException.
        return (String) this.wrapped.get(i);
    }

    @Override
    public final List<?> r() {
        return this.wrapped.r();
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new Jya(this, i);
    }

    @Override
    public final int size() {
        return this.wrapped.size();
    }

    public static Gxa getWrapped(UnmodifiableStringList list) {
        return list.wrapped;
    }

    @Override
    public final Gxa t() {
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        return new Mya(this);
    }
}
