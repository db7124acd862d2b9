/*
 * Service-side base for receiving Binder calls. It registers itself as the local implementation of
 * a descriptor, checks that each incoming user-range call carries that descriptor, and passes the
 * call to dispatchTransaction, which subclasses implement.
 */
package sms.retriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns false for codes the subclass does not handle, and onTransact passes that result back
     * unchanged.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the system transactions of Binder first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws when the caller wrote a different interface token, so a
            // parcel built for another interface never reaches dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
