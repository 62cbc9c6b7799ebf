package unnamed;

/**
 * An Rmb whose code is always 0; only the message varies.
 */
public class  DefaultCodeException extends Rmb {
  public DefaultCodeException(String pMessage) {
    super(0, pMessage);
  }
}
