// Stand-in for protobuf-lite's LazyStringList: add(ByteString), getRaw, getUnderlyingElements,
// getUnmodifiableView.
package unnamed;

import java.util.List;

public interface LazyStringList extends List {
    void add(LiteralByteString element);

    Object getRaw(int index);

    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
