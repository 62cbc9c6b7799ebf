// Stand-in for protobuf-lite's LazyStringList: add(ByteString) a, getRaw g, getUnderlyingElements r,
// getUnmodifiableView t.
package unnamed;

import java.util.List;

public interface Gxa extends List {
    void a(Fwa element);

    Object g(int index);

    List<?> r();

    Gxa t();
}
