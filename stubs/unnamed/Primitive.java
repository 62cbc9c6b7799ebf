// Stand-in for a Tink primitive interface, named by its class.
package unnamed;

public interface Primitive {
}
