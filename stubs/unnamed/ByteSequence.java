// Stand-in for protobuf-lite's ByteString as read: a sequence of bytes with its size.
package unnamed;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
