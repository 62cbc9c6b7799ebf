// Stand-in for protobuf-lite's MapEntryLite.Metadata.
package unnamed;

public final class Metadata<K, V> {
}
