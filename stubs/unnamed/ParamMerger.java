// Stand-in for the mobile-ads SDK's timing-parameter merger: a combiner per key (by default the
// new value wins), and maps merged key by key.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParamMerger {
    public final Map<String, ParamCombiner> combiners = new HashMap<>();

    public ParamCombiner getCombiner(String key) {
        ParamCombiner combiner = combiners.get(key);
        return combiner != null ? combiner : (oldValue, newValue) -> newValue;
    }

    public Map<String, String> merge(Map<String, String> params, Map<String, String> parentParams) {
        Map<String, String> merged = new LinkedHashMap<>(params);
        if (parentParams != null) {
            for (Map.Entry<String, String> entry : parentParams.entrySet()) {
                merged.put(entry.getKey(), getCombiner(entry.getKey()).combine(merged.get(entry.getKey()), entry.getValue()));
            }
        }
        return merged;
    }
}
