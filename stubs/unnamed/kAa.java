// Stand-in for the mobile-ads SDK's signal context: the object the signal methods are given.
package unnamed;

public class kAa {
    private final Object context;

    public kAa(Object context) {
        this.context = context;
    }

    public Object a() {
        return context;
    }
}
