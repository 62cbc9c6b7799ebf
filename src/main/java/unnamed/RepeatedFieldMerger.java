/*
 * Reads and writes ProtobufList fields stored at raw offsets inside message objects, using
 * UnsafeUtil. It turns a frozen list into a mutable copy when one is needed, appends one object's
 * list to another's, and freezes the list in place.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldMerger extends ListFieldSchema {
    public RepeatedFieldMerger() {
        super(null);
    }

    public RepeatedFieldMerger(ListFieldSchemaToken token) {
        this();
    }

    public static <E> ProtobufList<E> castList(Object obj, long j) {
        return (ProtobufList) UnsafeUtil.getObject(obj, j);
    }

    @Override
    public final <L> List<L> mutableListAt(Object obj, long j) {
        ProtobufList castList = castList(obj, j);
        if (castList.isModifiable()) {
            return castList;
        }
        int size = castList.size();
        // The copy's capacity doubles the current size, or is 10 when the list is empty: a frozen
        // list of 4 becomes a mutable list with capacity 8, stored back at the same offset.
        ProtobufList mutableCopyWithCapacity = castList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        UnsafeUtil.putObject(obj, j, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    @Override
    public final <E> void mergeListsAt(Object obj, Object obj2, long j) {
        ProtobufList castList = castList(obj, j);
        ProtobufList castList2 = castList(obj2, j);
        int size = castList.size();
        int size2 = castList2.size();
        // When both lists are non-empty, the second is appended to the first, e.g. [a,b] + [c]
        // gives [a,b,c]; a frozen first list is copied with room for both. When the first is
        // empty, the second list object itself is stored. When only the second is empty, the first
        // stays as is.
        if (size > 0 && size2 > 0) {
            ProtobufList protobufList = castList;
            if (!protobufList.isModifiable()) {
                protobufList = protobufList.mutableCopyWithCapacity(size2 + size);
            }
            ProtobufList protobufList2 = protobufList;
            protobufList2.addAll(castList2);
            castList = protobufList2;
        }
        Object obj3 = castList;
        if (size <= 0) {
            obj3 = castList2;
        }
        UnsafeUtil.putObject(obj, j, obj3);
    }

    @Override
    public final void makeImmutableListAt(Object obj, long j) {
        // Calls makeImmutable() on the list stored at offset j.
        castList(obj, j).makeImmutable();
    }
}
