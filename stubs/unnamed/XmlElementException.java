// Stand-in for SAX's SAXParseException: a parse error at the parser's location.
package unnamed;

public class XmlElementException extends XmlParseException {
    public final XmlLocator locator;

    public XmlElementException(String message, XmlLocator locator) {
        super(message);
        this.locator = locator;
    }
}
