/*
 * Collects timing ticks and string parameters for one ad action, all guarded by one lock.
 * addEvents appends labelled ticks that point back to a start record from createRecord. getSummary
 * drains those ticks into a "label.elapsed" list. mergeParam combines parameter values through the
 * ParamMerger from AdsSingletons, and getParams merges this tracker's parameters with its
 * parent's.
 */
package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class EventTracker {

    public final List<Tick> events = new LinkedList<>();

    /**
     * Starts with "action" and "ad_format", which stay first in iteration order.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public EventTracker parent;

    public final Object lock = new Object();

    public boolean enabled = true;

    public EventTracker(boolean z, String str, String str2) {
        this.params.put("action", str);
        this.params.put("ad_format", str2);
    }

    /**
     * Returns null when disabled; addEvents then records ticks with no start point, and getSummary
     * skips them.
     */
    public final Tick createRecord(long j) {
        if (!this.enabled) {
            return null;
        }
        return new Tick(j, null, null);
    }

    /**
     * Each label becomes its own tick at time j, linked to record. Always returns true.
     */
    public final boolean addEvents(Tick record, long j, String... strArr) {
        synchronized (this.lock) {
            for (String str : strArr) {
                this.events.add(new Tick(j, str, record));
            }
        }
        return true;
    }

    public final void setParent(EventTracker tracker) {
        synchronized (this.lock) {
            this.parent = tracker;
        }
    }

    /**
     * Example: a record at 1000 and ticks "load" at 1250 and "show" at 1400 give
     * "load.250,show.400". Ticks without a previous record or with a time of 0 or less are
     * skipped. All ticks are cleared either way, and the trailing comma is trimmed.
     */
    public final String getSummary() {
        StringBuilder sb = new StringBuilder();
        String str;
        synchronized (this.lock) {
            for (Tick record : this.events) {
                long timestamp = record.getTime();
                String label = record.getLabel();
                Tick previous = record.getPrevious();
                if (previous != null && timestamp > 0) {
                    long elapsed = timestamp - previous.getTime();
                    sb.append(label);
                    sb.append('.');
                    sb.append(elapsed);
                    sb.append(',');
                }
            }
            this.events.clear();
            if (!TextUtils.isEmpty(null)) {
                sb.append((CharSequence) null);
            } else if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Ignored when the tracker is disabled, the value is null or empty, or no ParamMerger exists.
     * The combiner receives the old value, which is null if the key is absent.
     */
    public final void mergeParam(String str, String str2) {
        if (this.enabled && !TextUtils.isEmpty(str2)) {
            ParamMerger provider = AdsSingletons.getInstance().getParamMerger();
            if (provider == null) {
                return;
            }
            synchronized (this.lock) {
                ParamCombiner combiner = provider.getCombiner(str);
                this.params.put(str, combiner.combine(this.params.get(str), str2));
            }
        }
    }

    /**
     * Without a merger or a parent, this returns the live map itself. With a parent, it locks this
     * tracker and then the parent, in that order.
     */
    public final Map<String, String> getParams() {
        synchronized (this.lock) {
            ParamMerger provider = AdsSingletons.getInstance().getParamMerger();
            if (provider == null || this.parent == null) {
                return this.params;
            }
            return provider.merge(this.params, this.parent.getParams());
        }
    }
}
