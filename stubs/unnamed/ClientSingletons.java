// Stand-in for the mobile-ads SDK's client singletons holder.
package unnamed;

public final class ClientSingletons {
    private static final ClientSingletons INSTANCE = new ClientSingletons();

    public static ClientSingletons getInstance() {
        return INSTANCE;
    }
}
