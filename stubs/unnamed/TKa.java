// Stand-in for the mobile-ads SDK's timing-parameter merger: a combiner per key (by default the
// new value wins), and maps merged key by key.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TKa {
    public final Map<String, XKa> combiners = new HashMap<>();

    public XKa a(String key) {
        XKa combiner = combiners.get(key);
        return combiner != null ? combiner : (oldValue, newValue) -> newValue;
    }

    public Map<String, String> a(Map<String, String> params, Map<String, String> parentParams) {
        Map<String, String> merged = new LinkedHashMap<>(params);
        if (parentParams != null) {
            for (Map.Entry<String, String> entry : parentParams.entrySet()) {
                merged.put(entry.getKey(), a(entry.getKey()).a(merged.get(entry.getKey()), entry.getValue()));
            }
        }
        return merged;
    }
}
