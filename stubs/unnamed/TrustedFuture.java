// Stand-in for Guava's TrustedFuture: the future base class that a settable future extends.
package unnamed;

public class TrustedFuture<V> extends FutureCore.BaseFuture<V> {
}
