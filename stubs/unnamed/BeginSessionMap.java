// Stand-in for the crash-reporting SDK's begin-session map: session id, generator and start time.
package unnamed;

import java.util.HashMap;

public class BeginSessionMap extends HashMap<String, Object> {
    public BeginSessionMap(JsonWriterAction action) {
        put("session_id", action.key);
        put("generator", action.value);
        put("started_at_seconds", action.time);
    }
}
