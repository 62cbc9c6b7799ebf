package unnamed;

/**
 * Adds nothing to TrustedFuture; it only supplies a name and a type parameter.
 */
public class ValueFuture<V> extends TrustedFuture<V> {

}
