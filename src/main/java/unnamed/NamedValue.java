/*
 * A single-method contract for types that expose a string through getValue.
 */
package unnamed;

public interface NamedValue {
  String getValue();
}
