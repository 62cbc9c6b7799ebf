/*
 * Walks a ByteSequence one byte at a time without boxing. A cursor in position starts at 0 and
 * advances by one on each nextByte call until it reaches the size captured at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates over the bytes of a ByteSequence without boxing them as Byte objects. */
public final class ByteStringIterator extends ByteIteratorBase {
  public final ByteSequence bytes;
  public int position;
  public final int size;

  public ByteStringIterator(ByteSequence bytes) {
    this.position = 0;
    this.bytes = bytes;
    // The size is read once here, so hasNext compares against this snapshot rather than calling
    // size() again.
    this.size = bytes.size();
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final byte nextByte() {
    // The cursor is checked before it is advanced, so a call past the end throws and leaves
    // position unchanged.
    int currentPos = position;
    if (currentPos >= size) {
      throw new NoSuchElementException();
    }
    position = currentPos + 1;
    return bytes.byteAt(currentPos);
  }
}
