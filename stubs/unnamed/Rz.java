// Stand-in for Play services' GoogleApiManager: its API clients by key, and a client's connection,
// which asks the client for its service once connected and signed in.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Rz {
    public final Map<Object, a> clients = new HashMap<>();

    public static Map j(Rz manager) {
        return manager.clients;
    }

    public interface a {
        void a(oz result);
    }

    public interface Client {
        boolean j();

        void a(AccountAccessor accountAccessor, Set<?> scopes);
    }

    public static class c {
        public final Rz manager;
        public final Client client;
        public final Object key;
        public boolean connected;
        public AccountAccessor accountAccessor;
        public Set<?> scopes;

        public c(Rz manager, Client client, Object key) {
            this.manager = manager;
            this.client = client;
            this.key = key;
        }

        public static void a(c connection, boolean connected) {
            connection.connected = connected;
        }

        public static Client a(c connection) {
            return connection.client;
        }

        public static void b(c connection) {
            if (connection.connected && connection.accountAccessor != null) {
                connection.client.a(connection.accountAccessor, connection.scopes);
            }
        }

        public static Rz getManager(c connection) {
            return connection.manager;
        }

        public static Object c(c connection) {
            return connection.key;
        }
    }
}
