// Stand-in for a serializer's value codec (named as a type only).
package unnamed;

public interface Codec<T> {
}
