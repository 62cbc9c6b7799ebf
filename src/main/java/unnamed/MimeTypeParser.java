/*
 * Walks the XML pull events once, from the parser's current event to the end of the document. Each
 * type element's extension and mimetype attributes go into a new MimeTypes table, which is
 * returned.
 */
package unnamed;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads the {@code <type extension=".x" mimetype="a/b"/>} entries of res/xml/mimetypes.xml. */
public class MimeTypeParser {

    public MimeTypes parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
        MimeTypes mimeTypes = new MimeTypes();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals("type")) {
                // A later entry with the same extension replaces an earlier one in the map.
                mimeTypes.put(parser.getAttributeValue(null, "extension"), parser.getAttributeValue(null, "mimetype"));
            }
        }
        return mimeTypes;
    }
}
