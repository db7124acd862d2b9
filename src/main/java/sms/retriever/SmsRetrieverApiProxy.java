/*
 * Client proxy for the retriever service. Each method writes the descriptor token, its arguments
 * and the callback binder into a parcel and sends it. Transaction 1 starts retrieval, and
 * transaction 2 requests consent for one sender.
 */
package sms.retriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SmsRetrieverApiProxy extends BaseProxy implements IInterface {
    public SmsRetrieverApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    public final void startConsentRetrieval(String senderNumber, SmsResultCallback smsResultCallback) {
        Parcel request = obtainRequestParcel();
        // The write order must match what the service reads for transaction 2: the sender string
        // goes before the callback binder.
        request.writeString(senderNumber);
        ParcelHelper.writeInterface(request, smsResultCallback);
        transactAndReadException(2, request);
    }

    public final void startSmsRetriever(SmsResultCallback smsResultCallback) {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeInterface(request, smsResultCallback);
        transactAndReadException(1, request);
    }
}
