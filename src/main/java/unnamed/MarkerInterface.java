/*
 * Declares nothing of its own, so implementing it means implementing Uy.
 */
package unnamed;

public interface MarkerInterface extends Uy {
}
