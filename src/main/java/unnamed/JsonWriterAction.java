/*
 * Holds a CrashController, a key, a value and a timestamp, and writeTo writes one JSON object
 * built from this action to the given stream.
 */
package unnamed;

import java.io.FileOutputStream;

import org.json.JSONObject;

public class JsonWriterAction implements CrashController.FileOutputStreamWriteAction {

    public final String key;
    public final String value;
    public final long time;
    public final CrashController session;

    public JsonWriterAction(CrashController session, String key, String value, long time) {
        this.session = session;
        this.key = key;
        this.value = value;
        this.time = time;
    }

    @Override
    public void writeTo(FileOutputStream fos) throws Exception {
        // The JSON is built from a BeginSessionMap wrapping this action.
        JSONObject akJSONObject = new JSONObject(new BeginSessionMap(this));

        // getBytes with no argument uses the platform default charset; the stream is not closed
        // here, so the caller owns it.
        fos.write(akJSONObject.toString().getBytes());
    }
}
