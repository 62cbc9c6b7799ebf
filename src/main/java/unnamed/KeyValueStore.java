/*
 * Generic class with key and value type parameters and no members.
 */
package unnamed;

public final class KeyValueStore<K, V> {
}
