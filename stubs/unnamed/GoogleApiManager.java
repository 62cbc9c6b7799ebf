// Stand-in for Play services' GoogleApiManager: its API clients' connections by key, and a client's
// progress callbacks, which ask the client for its service once connected and signed in.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GoogleApiManager {
    public final Map<Object, ClientConnection> clients = new HashMap<>();

    public static Map getClients(GoogleApiManager manager) {
        return manager.clients;
    }

    public interface ClientConnection {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface Client {
        boolean requiresSignIn();

        void getRemoteService(AccountAccessor accountAccessor, Set<?> scopes);
    }

    public static class ProgressCallbacks {
        public final GoogleApiManager manager;
        public final Client client;
        public final Object key;
        public boolean connected;
        public AccountAccessor accountAccessor;
        public Set<?> scopes;

        public ProgressCallbacks(GoogleApiManager manager, Client client, Object key) {
            this.manager = manager;
            this.client = client;
            this.key = key;
        }

        public static void setConnected(ProgressCallbacks connection, boolean connected) {
            connection.connected = connected;
        }

        public static Client getClient(ProgressCallbacks connection) {
            return connection.client;
        }

        public static void getServiceIfSignedIn(ProgressCallbacks connection) {
            if (connection.connected && connection.accountAccessor != null) {
                connection.client.getRemoteService(connection.accountAccessor, connection.scopes);
            }
        }

        public static GoogleApiManager getManager(ProgressCallbacks connection) {
            return connection.manager;
        }

        public static Object getKey(ProgressCallbacks connection) {
            return connection.key;
        }
    }
}
