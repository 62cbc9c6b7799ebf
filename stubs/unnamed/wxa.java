// Stand-in for protobuf-lite's Internal.ProtobufList: isModifiable p, mutableCopyWithCapacity c,
// makeImmutable q.
package unnamed;

import java.util.List;

public interface wxa<E> extends List<E> {
    boolean p();

    wxa<E> c(int capacity);

    void q();
}
