package unnamed;

import android.util.Log;

import java.util.Collections;

public final class ServiceConnectRunnable implements Runnable {
    public final oz result;
    public final Rz.c connection;

    public ServiceConnectRunnable(Rz.c clientConnection, oz connectionResult) {
        this.connection = clientConnection;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        // If i() is false, the result goes straight to the entry for this connection's key.
        // Otherwise the connection is flagged, and then either b() runs or the service is
        // requested.
        if (this.result.i()) {
            Rz.c.a(this.connection, true);
            if (Rz.c.a(this.connection).j()) {
                Rz.c.b(this.connection);
                return;
            }
            try {
                Rz.c.a(this.connection).a(null, Collections.emptySet());
                return;
            } catch (SecurityException e) {
                // A SecurityException turns into a new oz(10) result delivered to the same keyed
                // entry.
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                ((Rz.a) Rz.j(Rz.c.getManager(this.connection)).get(Rz.c.c(this.connection))).a(new oz(10));
                return;
            }
        }
        ((Rz.a) Rz.j(Rz.c.getManager(this.connection)).get(Rz.c.c(this.connection))).a(this.result);
    }
}
