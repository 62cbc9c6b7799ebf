// Stand-in for Apache XML-RPC's recursive type parser: the text of each <value> becomes a string
// value (type tags inside a value are passed over); the finished result is kept.
package unnamed;

public abstract class XmlValueHandler {
    public final XmlContext context;
    public final XmlReaderHandler readerHandler;
    public final XmlLocator locator;
    public StringBuilder text;
    public Object result;

    public XmlValueHandler(XmlContext context, XmlReaderHandler readerHandler, XmlLocator locator) {
        this.context = context;
        this.readerHandler = readerHandler;
        this.locator = locator;
    }

    public void startDocument() throws XmlParseException {
        result = null;
    }

    public void startElement(String ns, String name, String rn, Attributes atts) throws XmlParseException {
    }

    public void endElement(String ns, String name, String rn) throws XmlParseException {
    }

    public void characters(char[] ch, int start, int length) {
        if (text != null) {
            text.append(ch, start, length);
        }
    }

    public abstract void addValue(Object value) throws XmlParseException;

    public XmlLocator getLocator() {
        return locator;
    }

    public void startValue() {
        text = new StringBuilder();
    }

    public void endValue() throws XmlParseException {
        if (text != null) {
            addValue(text.toString());
            text = null;
        }
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
