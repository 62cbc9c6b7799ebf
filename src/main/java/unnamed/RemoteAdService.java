/*
 * Binder interface with two remote calls: one sends a SearchRequest and gets an AdResponse back,
 * and one registers an AdCallback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdService extends IInterface {

    AdResponse sendRequest(SearchRequest request) throws RemoteException;

    void registerCallback(AdCallback callback) throws RemoteException;

}
