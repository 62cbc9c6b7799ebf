package unnamed;

import java.util.List;

public final class RepeatedFieldMerger extends Jxa {
    public RepeatedFieldMerger() {
        super(null);
    }

    public RepeatedFieldMerger(Ixa token) {
        this();
    }

    public static <E> wxa<E> castList(Object obj, long j) {
        return (wxa) Lya.f(obj, j);
    }

    @Override
    public final <L> List<L> a(Object obj, long j) {
        wxa castList = castList(obj, j);
        if (castList.p()) {
            return castList;
        }
        int size = castList.size();
        wxa mutableCopyWithCapacity = castList.c(size == 0 ? 10 : size << 1);
        Lya.a(obj, j, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    @Override
    public final <E> void a(Object obj, Object obj2, long j) {
        wxa castList = castList(obj, j);
        wxa castList2 = castList(obj2, j);
        int size = castList.size();
        int size2 = castList2.size();
        if (size > 0 && size2 > 0) {
            wxa protobufList = castList;
            if (!protobufList.p()) {
                protobufList = protobufList.c(size2 + size);
            }
            wxa protobufList2 = protobufList;
            protobufList2.addAll(castList2);
            castList = protobufList2;
        }
        Object obj3 = castList;
        if (size <= 0) {
            obj3 = castList2;
        }
        Lya.a(obj, j, obj3);
    }

    @Override
    public final void b(Object obj, long j) {
        // Calls q() on the list stored at offset j.
        castList(obj, j).q();
    }
}
