// Stand-in for the dependency-injection Provider.
package unnamed;

public interface Provider<T> {
    T get();
}
