// Stand-in for the crash-reporting SDK's Kit: a named, versioned module that initialises itself.
package unnamed;

public abstract class Kit<T> {
    public abstract String getVersion();

    public abstract String getIdentifier();

    public abstract T initialize();
}
