// Stand-in for the transport runtime's event store access.
package unnamed;

public interface EventsDao {
}
