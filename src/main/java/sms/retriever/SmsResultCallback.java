/*
 * The callback contract through which the service reports the Status of a retrieval request.
 */
package sms.retriever;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SmsResultCallback extends IInterface {
    void onResult(Status status);
}
