// Stand-in for SAX's SAXException as the XML-RPC parser throws it.
package unnamed;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }
}
