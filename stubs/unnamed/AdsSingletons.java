// Stand-in for the mobile-ads SDK's singletons: hands out the timing-parameter merger once set.
package unnamed;

public final class AdsSingletons {
    private static final AdsSingletons INSTANCE = new AdsSingletons();
    public volatile ParamMerger merger;

    public static AdsSingletons getInstance() {
        return INSTANCE;
    }

    public ParamMerger getParamMerger() {
        return merger;
    }
}
