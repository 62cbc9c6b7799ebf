// Stand-in for the transport runtime's clock.
package unnamed;

public interface Clock {
}
