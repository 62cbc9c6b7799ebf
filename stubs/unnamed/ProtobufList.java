// Stand-in for protobuf-lite's Internal.ProtobufList: isModifiable, mutableCopyWithCapacity,
// makeImmutable.
package unnamed;

import java.util.List;

public interface ProtobufList<E> extends List<E> {
    boolean isModifiable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);

    void makeImmutable();
}
