/*
 * Binder interface for fetching an Account from another process under the descriptor
 * com.google.android.gms.common.internal.IAccountAccessor. asInterface returns null for a null
 * binder. It returns the binder's local object when that object already implements this interface,
 * and a Proxy around the binder otherwise. Proxy.getAccount sends transaction code 2 with the
 * interface token and reads an Account back from the reply.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends BaseStub implements AccountAccessor {
        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new Proxy(iBinder);
        }

        protected Stub() {
            super(null);
        }

        public static final class Proxy extends BaseProxy implements AccountAccessor {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel parcel = transactAndReadException(2, obtainAndWriteInterfaceToken());
                Account account = Codecs.createParcelable(parcel, Account.CREATOR);
                // The reply parcel is recycled only after the Account has been read out of it.
                parcel.recycle();
                return account;
            }
        }
    }
}
