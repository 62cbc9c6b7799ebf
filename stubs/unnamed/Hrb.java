// Stand-in for SAX's ContentHandler under its minified name.
package unnamed;

import org.xml.sax.ContentHandler;

public interface Hrb extends ContentHandler {
}
