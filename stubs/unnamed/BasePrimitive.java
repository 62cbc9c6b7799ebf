// Stand-in for a crypto library's base primitive interface.
package unnamed;

public interface BasePrimitive {
}
