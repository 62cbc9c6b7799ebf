/*
 * Base for byte iterators: next() returns the boxed result of nextByte(), and remove() always
 * throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ByteIteratorBase implements ByteIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return nextByte();
    }
}
