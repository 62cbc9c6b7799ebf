// Stand-in for a Guava-style settable future base class.
package unnamed;

public class Asa<V> extends FutureCore.BaseFuture<V> {
}
