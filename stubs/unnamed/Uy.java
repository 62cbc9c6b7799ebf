// Stand-in for an unnamed library's base interface (named as a type only).
package unnamed;

public interface Uy {
}
