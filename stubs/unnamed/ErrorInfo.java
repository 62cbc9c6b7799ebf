// Stand-in for the player's error details that the event dispatcher passes on.
package unnamed;

public class ErrorInfo {
}
