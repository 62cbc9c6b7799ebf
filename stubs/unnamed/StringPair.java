// Stand-in for the mobile-ads SDK's two-part signal value: "first,second" split at the first comma.
package unnamed;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String value) {
        int comma = value == null ? -1 : value.indexOf(',');
        first = comma < 0 ? value : value.substring(0, comma);
        second = comma < 0 ? null : value.substring(comma + 1);
    }
}
