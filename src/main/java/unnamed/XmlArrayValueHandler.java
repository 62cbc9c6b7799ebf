package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 XmlValueHandler implementation for arrays.
 */
public class XmlArrayValueHandler extends XmlValueHandler {

  /** Counts number of elements nested in array element */
  public int depth = 0;

  /** Array entries */
  public List items;

  /**
   Create new instance.

   @param context XML parser context
   @param contentHandler Event handler for values
   @param locator XML locator
   */
  public XmlArrayValueHandler(XmlContext context,
      XmlReaderHandler contentHandler,
      XmlLocator locator) {
    super(context, contentHandler, locator);
  }

  /**
   Accepts only array, data and value elements in order to convert them.
   Throws XmlElementException if some unexpected element is found in
   begin tag.

   @param ns Namespace
   @param name Element name (localname part)
   @param rn Raw name
   @param atts Element attributes
   @throws XmlParseException if some unexpected element is found
   */
  @Override
  public void startElement(String ns, String name, String rn, Attributes atts)
      throws XmlParseException {
    // depth is read before it is incremented: 0 expects array, 1 data, 2 value. Anything deeper
    // belongs to the current value and goes to the superclass.
    switch (depth++) {
      case 0:
        if (!"".equals(ns) || !"array".equals(name) ) {
          throw new XmlElementException(
              "Expected array element, got " + new QName(ns, name),
              getLocator());
        }
        break;
      case 1:
        if (!"".equals(ns) || !"data".equals(name) ) {
          throw new XmlElementException(
              "Expected data element, got " + new QName(ns, name),
              getLocator());
        }
        break;
      case 2:
        if (!"".equals(ns) || !"value".equals(name) ) {
          throw new XmlElementException(
              "Expected data element, got " + new QName(ns, name),
              getLocator());
        }
        // Each value element starts one item, which is finished at the matching end tag.
        startValue();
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
  public void startDocument() throws XmlParseException {
    // Reset per document so the same handler can parse another array.
    depth = 0;
    items = new ArrayList();
    super.startDocument();
  }

  /**
   Add value to array.
   */
  @Override
  public void addValue(Object v) {
    // Items are kept in document order.
    items.add(v);
  }

  /**
   Calls array handler if array end tag is reached, finishes a value on a
   value end tag or redirects event to upper level handler.

   @param ns Namespace
   @param name Element name (localname part)
   @param rn Raw name
   @throws XmlParseException if array handler fails.
   */
  @Override
  public void endElement(String ns, String name, String rn) throws XmlParseException {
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
        endValue();
        break;
      default:
        super.endElement(ns, name, rn);
    }
  }
}
