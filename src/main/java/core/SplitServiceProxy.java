package core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends one-way calls to the asset pack service through its binder.
 */
public class SplitServiceProxy implements SplitService {
    public final IBinder binder;
    public final String descriptor;

    public SplitServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * A parcel that starts with the service's interface token.
     */
    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Sends the parcel as call code, without waiting for a reply, and recycles it.
     */
    public final void transact(Parcel parcel, int code) throws RemoteException {
        try {
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
