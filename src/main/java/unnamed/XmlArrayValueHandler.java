package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.ws.commons.util.NamespaceContextImpl;
import org.apache.xmlrpc.common.TypeFactory;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.RecursiveTypeParserImpl;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 RecursiveTypeParserImpl implementation for arrays.
 */
public class XmlArrayValueHandler extends RecursiveTypeParserImpl {

  /** Counts number of elements nested in array element */
  public int depth = 0;

  /** Array entries */
  public List items;

  /**
   Create new instance.

   @param config XML-RPC stream configuration
   @param context Namespace context of the values
   @param factory Type factory for the values' parsers
   */
  public XmlArrayValueHandler(XmlRpcStreamConfig config,
      NamespaceContextImpl context,
      TypeFactory factory) {
    super(config, context, factory);
  }

  /**
   Accepts only array, data and value elements in order to convert them.
   Throws SAXParseException if some unexpected element is found in
   begin tag.

   @param ns Namespace
   @param name Element name (localname part)
   @param rn Raw name
   @param atts Element attributes
   @throws SAXException if some unexpected element is found
   */
  @Override
  public void startElement(String ns, String name, String rn, Attributes atts)
      throws SAXException {
    // depth is read before it is incremented: 0 expects array, 1 data, 2 value. Anything deeper
    // belongs to the current value and goes to the superclass.
    switch (depth++) {
      case 0:
        if (!"".equals(ns) || !"array".equals(name) ) {
          throw new SAXParseException(
              "Expected array element, got " + new QName(ns, name),
              getDocumentLocator());
        }
        break;
      case 1:
        if (!"".equals(ns) || !"data".equals(name) ) {
          throw new SAXParseException(
              "Expected data element, got " + new QName(ns, name),
              getDocumentLocator());
        }
        break;
      case 2:
        if (!"".equals(ns) || !"value".equals(name) ) {
          throw new SAXParseException(
              "Expected data element, got " + new QName(ns, name),
              getDocumentLocator());
        }
        // Each value element starts one item, which is finished at the matching end tag.
        startValueTag();
        break;
      default:
        super.startElement(ns, name, rn, atts);
    }
  }

  /**
   Is called before array element is parsed.
   Initializes array.
   */
  @Override
  public void startDocument() throws SAXException {
    // Reset per document so the same handler can parse another array.
    depth = 0;
    items = new ArrayList();
    super.startDocument();
  }

  /**
   Add value to array.
   */
  @Override
  public void addResult(Object v) {
    // Items are kept in document order.
    items.add(v);
  }

  /**
   Calls array handler if array end tag is reached, finishes a value on a
   value end tag or redirects event to upper level handler.

   @param ns Namespace
   @param name Element name (localname part)
   @param rn Raw name
   @throws SAXException if array handler fails.
   */
  @Override
  public void endElement(String ns, String name, String rn) throws SAXException {
    // Decrement first so the cases match startElement. Leaving value brings depth back to 2,
    // leaving data to 1, and leaving array to 0.
    switch (--depth) {
      case 0: // Leaving array
        // An array with no value elements yields an empty Object array.
        setResult(items.toArray());
        break;
      case 1:
        break;
      case 2:
        endValueTag();
        break;
      default:
        super.endElement(ns, name, rn);
    }
  }
}
