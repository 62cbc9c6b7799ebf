// Stand-in for Glide's Poolable (package-private there): a key that can go back to its pool.
package unnamed;

public interface Poolable {
    void offer();
}
