/*
 * Client-side base for calling a remote Binder service. It keeps the IBinder and interface
 * descriptor, builds request parcels stamped with that descriptor, and sends them synchronously
 * while surfacing any exception the service wrote into the reply. Subclasses fill a parcel from
 * obtainRequestParcel and hand it to transactAndReadException.
 */
package sms.retriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Takes ownership of parcel, which is recycled after the call even on failure, so callers must
     * not reuse it. Flags 0 makes the call wait for the reply. readException rethrows an exception
     * the service reported, and any throwable, RemoteException included, leaves unchecked.
     */
    public final void transactAndReadException(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
