package unnamed;

import org.apache.xmlrpc.XmlRpcException;

/**
 * An XmlRpcException whose code is always 0; only the message varies.
 */
public class  DefaultCodeException extends XmlRpcException {
  public DefaultCodeException(String pMessage) {
    super(0, pMessage);
  }
}
