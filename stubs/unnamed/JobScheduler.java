// Stand-in for the transport runtime's job scheduler.
package unnamed;

public interface JobScheduler {
}
