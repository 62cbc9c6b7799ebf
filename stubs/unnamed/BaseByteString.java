// Stand-in for protobuf-lite's abstract ByteString class.
package unnamed;

public abstract class BaseByteString implements ByteSequence {
}
