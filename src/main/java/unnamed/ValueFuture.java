package unnamed;

/**
 * Adds nothing to Asa; it only supplies a name and a type parameter.
 */
public class ValueFuture<V> extends Asa<V> {

}
