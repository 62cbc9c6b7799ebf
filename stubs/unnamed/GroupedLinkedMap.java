// Stand-in for Glide's GroupedLinkedMap (package-private there): values grouped by key, groups in
// least-recently-used order; a lookup key that finds its group goes back to its pool.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {
    private final LinkedHashMap<K, List<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    private List<V> group(K key) {
        List<V> group = groups.get(key);
        if (group == null) {
            groups.put(key, group = new ArrayList<>());
        } else {
            key.offer();
        }
        return group;
    }

    public void put(K key, V value) {
        group(key).add(value);
    }

    public V get(K key) {
        List<V> group = group(key);
        return group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    /** Removes a value of the least recently used group that has one; empty groups are dropped. */
    public V removeLast() {
        for (Iterator<Map.Entry<K, List<V>>> it = groups.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<K, List<V>> entry = it.next();
            List<V> group = entry.getValue();
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            it.remove();
            entry.getKey().offer();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<K, List<V>> entry : groups.entrySet()) {
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
