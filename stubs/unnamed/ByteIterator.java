// Stand-in for protobuf-lite's ByteString.ByteIterator: an iterator that also yields unboxed bytes.
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
