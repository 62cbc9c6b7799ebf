/*
 * Binder interface for delivering a ResultData result across processes; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultListener extends IInterface {
    void deliver(ResultData result) throws RemoteException;
}
