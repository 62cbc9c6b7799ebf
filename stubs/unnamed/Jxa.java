// Stand-in for protobuf-lite's ListFieldSchema: mutableListAt a(Object,long), mergeListsAt
// a(Object,Object,long), makeImmutableListAt b(Object,long).
package unnamed;

import java.util.List;

public abstract class Jxa {
    public Jxa(Ixa token) {
    }

    public abstract <L> List<L> a(Object message, long offset);

    public abstract <E> void a(Object message, Object other, long offset);

    public abstract void b(Object message, long offset);
}
