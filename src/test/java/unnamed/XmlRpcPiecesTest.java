/*
 * Feeds XmlArrayValueHandler SAX events by hand: array, data and value around the text "x" must
 * yield a one-element Object array, and a first element other than array must throw a
 * SAXParseException naming it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.xml.sax.SAXParseException;

public class XmlRpcPiecesTest {

    @Test
    public void anArrayElementBecomesAnArrayOfItsValuesAndAnythingElseIsRefused() throws Exception {
        XmlArrayValueHandler handler = new XmlArrayValueHandler(null, null, null);
        handler.startDocument();
        for (String name : new String[] {"array", "data", "value"}) {
            handler.startElement("", name, name, null);
        }
        handler.characters("x".toCharArray(), 0, 1);
        for (String name : new String[] {"value", "data", "array"}) {
            handler.endElement("", name, name);
        }
        assertArrayEquals(new Object[] {"x"}, (Object[]) handler.getResult());

        // The same handler is reused; this test expects startDocument to reset it before the
        // second case.
        handler.startDocument();
        try {
            handler.startElement("", "foo", "foo", null);
            fail();
        } catch (SAXParseException e) {
            assertEquals("Expected array element, got foo", e.getMessage());
        }
    }
}
