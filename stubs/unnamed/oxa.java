// Stand-in for protobuf-lite's GeneratedMessageLite. There is no schema runtime here: a parsed
// message keeps every field it reads as an unknown field.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class oxa<M extends oxa<M, B>, B extends oxa.a<M, B>> extends Zxa {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnparsedFieldSet unknownFields = UnparsedFieldSet.getDefaultInstance();

    /** dynamicMethod: the generated message's answer to one of the d (MethodToInvoke) values. */
    public abstract Object a(int method, Object arg0, Object arg1);

    /** parseFrom. */
    @SuppressWarnings("unchecked")
    public static <T extends oxa<T, ?>> T a(T defaultInstance, Fwa data) throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.a(d.d, null, null);
        message.unknownFields = readFields(data);
        message.unknownFields.makeImmutable();
        return message;
    }

    /** newMessageInfo: the field layout the generated code describes. */
    public static Object a(aya defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** registerDefaultInstance. */
    public static <T> void a(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static final class MessageInfo {
        public final aya defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(aya defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** The builder base: holds a new mutable instance of the message. */
    public abstract static class a<M extends oxa<M, B>, B extends a<M, B>> {
        public final M defaultInstance;
        public M instance;

        @SuppressWarnings("unchecked")
        public a(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.a(d.d, null, null);
        }
    }

    /** DefaultInstanceBasedParser. */
    public static class c<T> implements gya<T> {
        public final T defaultInstance;

        public c(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /**
     * MethodToInvoke: a GET_MEMOIZED_IS_INITIALIZED, b SET_MEMOIZED_IS_INITIALIZED, c
     * BUILD_MESSAGE_INFO, d NEW_MUTABLE_INSTANCE, e NEW_BUILDER, f GET_DEFAULT_INSTANCE, g GET_PARSER.
     */
    public static final class d {
        public static final int a = 1, b = 2, c = 3, d = 4, e = 5, f = 6, g = 7;

        public static int[] a() {
            return new int[] {a, b, c, d, e, f, g};
        }
    }
}
