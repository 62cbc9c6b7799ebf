// Stand-in for protobuf-lite's Internal.EnumLiteMap.
package unnamed;

public interface EnumLiteMap<T> {
}
