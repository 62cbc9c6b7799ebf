/*
 * Binder interface for delivering a CallbackData result across processes; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackListener extends IInterface {
    void deliver(CallbackData result) throws RemoteException;
}
