// Stand-in for protobuf-lite's ListFieldSchema: mutableListAt, mergeListsAt, makeImmutableListAt.
package unnamed;

import java.util.List;

public abstract class ListFieldSchema {
    public ListFieldSchema(ListFieldSchemaToken token) {
    }

    public abstract <L> List<L> mutableListAt(Object message, long offset);

    public abstract <E> void mergeListsAt(Object message, Object other, long offset);

    public abstract void makeImmutableListAt(Object message, long offset);
}
