/*
 * Empty abstract subclass of BaseByteString that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractByteString extends BaseByteString {
}
