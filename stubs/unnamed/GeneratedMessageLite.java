// Stand-in for protobuf-lite's GeneratedMessageLite. There is no schema runtime here: a parsed
// message keeps every field it reads as an unknown field.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> extends MessageLite {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnparsedFieldSet unknownFields = UnparsedFieldSet.getDefaultInstance();

    /** The generated message's answer to one of the MethodToInvoke values. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, LiteralByteString data) throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        message.unknownFields = readFields(data);
        message.unknownFields.makeImmutable();
        return message;
    }

    /** The field layout the generated code describes. */
    public static Object newMessageInfo(MessageLiteOrBuilder defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public static <T> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static final class MessageInfo {
        public final MessageLiteOrBuilder defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(MessageLiteOrBuilder defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** The builder base: holds a new mutable instance of the message. */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        public final M defaultInstance;
        public M instance;

        @SuppressWarnings("unchecked")
        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        }
    }

    public static class DefaultInstanceBasedParser<T> implements Parser<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** The operations a generated message answers in dynamicMethod, as int constants 1 to 7. */
    public static final class MethodToInvoke {
        public static final int GET_MEMOIZED_IS_INITIALIZED = 1, SET_MEMOIZED_IS_INITIALIZED = 2,
                BUILD_MESSAGE_INFO = 3, NEW_MUTABLE_INSTANCE = 4, NEW_BUILDER = 5, GET_DEFAULT_INSTANCE = 6,
                GET_PARSER = 7;

        public static int[] values() {
            return new int[] {GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO,
                    NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER};
        }
    }
}
