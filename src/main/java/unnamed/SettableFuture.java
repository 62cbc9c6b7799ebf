package unnamed;

/**
 * A future whose result can be assigned through {@link #set} or {@link #setException}.
 */
public final class SettableFuture<V> extends FutureCore.BaseFuture<V> {

  /**
   * Creates an instance of {@link SettableFuture}.
   */
  public static <V> SettableFuture<V> create() {
    return new SettableFuture<V>();
  }

  @Override
  public final boolean set(V value) {
    // These overrides delegate straight to the base class, exposing set and setException on this
    // type.
    return super.set(value);
  }

  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }
}
