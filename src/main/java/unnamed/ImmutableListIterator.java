package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that does not support add or set.
 *
 */
public abstract class ImmutableListIterator<E>
    extends BaseListIterator<E>
    implements ListIterator<E> {

  /**
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final void add(E e) {
    // Both mutators are final, so subclasses cannot enable modification through this iterator.
    throw new UnsupportedOperationException();
  }

  /**
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }

}
