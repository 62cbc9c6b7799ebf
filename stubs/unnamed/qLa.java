// Stand-in for Play services' binder Stub base: a Binder that is its own interface.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class qLa extends Binder implements IInterface {
    public qLa(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
