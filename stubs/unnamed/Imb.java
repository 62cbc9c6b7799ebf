// Stand-in for ws-commons' DOMSerializer under its minified name: hands on to the real one.
package unnamed;

import org.apache.ws.commons.serialize.DOMSerializer;
import org.xml.sax.SAXException;

public class Imb extends DOMSerializer {
    public void a(boolean startingDocument) {
        setStartingDocument(startingDocument);
    }

    public void f(Drb node, Hrb handler) throws Nrb {
        try {
            serialize(node, handler);
        } catch (SAXException e) {
            throw new Nrb(e);
        }
    }
}
