// Stand-in for Play services' PendingResult.
package unnamed;

public interface Fz<R extends Hz> {
}
