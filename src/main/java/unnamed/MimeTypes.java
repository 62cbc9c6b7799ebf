package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** File-name extension to MIME type, from res/xml/mimetypes.xml. */
public class MimeTypes {

    private final Map<String, String> types = new HashMap<>();

    public void put(String extension, String mimeType) {
        types.put(extension.toLowerCase(Locale.ROOT), mimeType);
    }

    /** The type of the name's extension, or null when it has none or an unknown one. */
    public String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? null : types.get(fileName.substring(dot).toLowerCase(Locale.ROOT));
    }
}
