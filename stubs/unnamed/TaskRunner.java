// Stand-in for a task runner's completion callback.
package unnamed;

public final class TaskRunner {
    public interface Callback {
        void run();
    }
}
