// Stand-in for Play services' PendingResult.
package unnamed;

public interface PendingResult<R extends Result> {
}
