package unnamed;

import java.io.FileOutputStream;

import org.json.JSONObject;

public class JsonWriterAction implements It.e {

    public final String key;
    public final String value;
    public final long time;
    public final It session;

    public JsonWriterAction(It session, String key, String value, long time) {
        this.session = session;
        this.key = key;
        this.value = value;
        this.time = time;
    }

    @Override
    public void a(FileOutputStream fos) throws Exception {
        // The JSON is built from an ot wrapping this action.
        JSONObject akJSONObject = new JSONObject(new ot(this));

        // getBytes uses the platform default charset.
        fos.write(akJSONObject.toString().getBytes());
    }
}
