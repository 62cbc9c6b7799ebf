// Stand-in for the analytics kit's session event, with its lifecycle types.
package unnamed;

public class Ns {
    public enum b {
        START, RESUME, PAUSE, STOP
    }
}
