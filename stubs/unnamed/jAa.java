// Stand-in for the dependency-injection Provider.
package unnamed;

public interface jAa<T> {
    T get();
}
