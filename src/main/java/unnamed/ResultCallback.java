/*
 * Generic interface over a result type that declares no methods.
 */
package unnamed;

public interface ResultCallback<R> {
}
