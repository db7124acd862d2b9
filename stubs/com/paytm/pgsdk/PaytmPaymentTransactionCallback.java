/*
 * Stand-in for the Paytm All-in-One SDK's transaction callback (com.paytm.pgsdk, not served by any
 * registry), written from this tree's caller RazorpayResultActivity.PaytmCallback.
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);

    void onTransactionCancel(String message, Bundle bundle);
}
