// Stand-in for SAX's Locator, the parser's position in the document.
package unnamed;

import org.xml.sax.Locator;

public interface XmlLocator extends Locator {
}
