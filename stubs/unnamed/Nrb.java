// Stand-in for SAX's SAXException under its minified name.
package unnamed;

import org.xml.sax.SAXException;

public class Nrb extends SAXException {
    public Nrb(Exception cause) {
        super(cause);
    }
}
