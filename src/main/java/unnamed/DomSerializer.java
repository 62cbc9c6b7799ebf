package unnamed;

import org.apache.ws.commons.serialize.DOMSerializer;
import org.apache.xmlrpc.serializer.ExtSerializer;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Writes a {@link Node} object to a {@link ContentHandler} under the type name "dom".
 */

public class DomSerializer extends ExtSerializer {

  public static final DOMSerializer serializer = new DOMSerializer();

  static {
    // Set once on the shared instance, which every call to serialize uses.
    serializer.setStartingDocument(false);
  }

  @Override
  public String getTagName() {
    return "dom";
  }

  @Override
  public void serialize(ContentHandler pHandler, Object pObject) throws SAXException {
      serializer.serialize((Node) pObject, pHandler);
  }
}
