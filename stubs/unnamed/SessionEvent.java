// Stand-in for the analytics kit's SessionEvent, with its lifecycle types.
package unnamed;

public class SessionEvent {
    public enum Type {
        START, RESUME, PAUSE, STOP
    }
}
