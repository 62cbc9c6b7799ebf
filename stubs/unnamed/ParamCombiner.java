// Stand-in for the mobile-ads SDK's parameter combiner: joins an old and a new value.
package unnamed;

public interface ParamCombiner {
    String combine(String oldValue, String newValue);
}
