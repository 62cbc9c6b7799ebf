// Stand-in for the transport runtime's monitoring client.
package unnamed;

public interface MonitoringClient {
}
