// Stand-in for SAX's Attributes of an element.
package unnamed;

public interface Attributes extends org.xml.sax.Attributes {
}
