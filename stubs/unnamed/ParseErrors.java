// Stand-in for protobuf-lite's InvalidProtocolBufferException.invalidWireType().
package unnamed;

public final class ParseErrors {
    /**
     * This stub returns the base exception type, while protobuf returns its
     * InvalidWireTypeException subclass with the same message.
     */
    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }
}
