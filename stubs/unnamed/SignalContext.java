// Stand-in for the mobile-ads SDK's signal context: the object the signal methods are given.
package unnamed;

public class SignalContext {
    private final Object context;

    public SignalContext(Object context) {
        this.context = context;
    }

    public Object getContext() {
        return context;
    }
}
