// Stand-in for the empty marker class javac passes to ListFieldSchema's private constructor (protobuf-lite).
package unnamed;

public final class ListFieldSchemaToken {
}
