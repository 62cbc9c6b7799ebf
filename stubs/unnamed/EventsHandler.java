// Stand-in for the analytics kit's events handler: its strategy sends the stored event files.
package unnamed;

public class EventsHandler {
    public Strategy strategy;

    public interface Strategy {
        void sendEvents() throws Exception;
    }
}
