// Stand-in for the dependency-injection Factory (a provider).
package unnamed;

public interface Factory {
    Object get();
}
