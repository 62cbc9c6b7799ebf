package unnamed;

import android.util.Log;

import java.util.Collections;

public final class ServiceConnectRunnable implements Runnable {
    public final ConnectionResult result;
    public final GoogleApiManager.ProgressCallbacks connection;

    public ServiceConnectRunnable(GoogleApiManager.ProgressCallbacks clientConnection, ConnectionResult connectionResult) {
        this.connection = clientConnection;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        // If isSuccess() is false, the result goes straight to the entry for this connection's key.
        // Otherwise the connection is flagged, and then either getServiceIfSignedIn runs or the service is
        // requested.
        if (this.result.isSuccess()) {
            GoogleApiManager.ProgressCallbacks.setConnected(this.connection, true);
            if (GoogleApiManager.ProgressCallbacks.getClient(this.connection).requiresSignIn()) {
                GoogleApiManager.ProgressCallbacks.getServiceIfSignedIn(this.connection);
                return;
            }
            try {
                GoogleApiManager.ProgressCallbacks.getClient(this.connection).getRemoteService(null, Collections.emptySet());
                return;
            } catch (SecurityException e) {
                // A SecurityException turns into a new ConnectionResult(10) result delivered to the same keyed
                // entry.
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                ((GoogleApiManager.ClientConnection) GoogleApiManager.getClients(GoogleApiManager.ProgressCallbacks.getManager(this.connection)).get(GoogleApiManager.ProgressCallbacks.getKey(this.connection))).onConnectionFailed(new ConnectionResult(10));
                return;
            }
        }
        ((GoogleApiManager.ClientConnection) GoogleApiManager.getClients(GoogleApiManager.ProgressCallbacks.getManager(this.connection)).get(GoogleApiManager.ProgressCallbacks.getKey(this.connection))).onConnectionFailed(this.result);
    }
}
