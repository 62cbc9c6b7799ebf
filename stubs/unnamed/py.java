// Stand-in for the mobile-ads SDK's singletons: hands out the timing-parameter merger once set.
package unnamed;

public final class py {
    private static final py INSTANCE = new py();
    public volatile TKa merger;

    public static py g() {
        return INSTANCE;
    }

    public TKa c() {
        return merger;
    }
}
