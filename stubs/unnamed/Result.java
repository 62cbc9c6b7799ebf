// Stand-in for Play services' Result.
package unnamed;

public interface Result {
}
