// Stand-in for protobuf-lite's Writer.FieldOrder.
package unnamed;

public final class MessageSupport {
    public enum FieldOrder { ASCENDING, DESCENDING }
}
