// Stand-in for the dependency-injection Factory (a provider).
package unnamed;

public interface Yza {
    Object get();
}
