// Stand-in for Guava's AggregateFuture: a future whose value is computed from input futures.
package unnamed;

public abstract class AggregatingFuture<I, O> extends FutureCore.BaseFuture<O> {
    public CombinedState state;

    public void init(CombinedState state) {
        this.state = state;
        state.start();
    }
}
