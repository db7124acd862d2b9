/*
 * Decodes the single callback transaction of the result-callback interface. Code 1 carries a
 * Status, which is read, checked for leftover data and passed to onResult; any other code is
 * reported as unhandled.
 */
package sms.retriever;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbackStub extends InterfaceStub implements SmsResultCallback {
    public ResultCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        ParcelHelper.ensureFullyRead(data);
        onResult(status);
        return true;
    }
}
