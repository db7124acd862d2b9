/*
 * Stand-in for the Paytm All-in-One SDK's TransactionManager (com.paytm.pgsdk, not served by any
 * registry), written from this tree's caller RazorpayResultActivity: it is built from an order and
 * a callback, takes the app-invoke flag and starts the transaction.
 *
 * It answers as a gateway that takes no money: every started transaction reports a TXN_FAILURE
 * response for its order to the callback on the main thread. Each started order is kept in
 * startedOrders.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransactionManager {

    public static final List<PaytmOrder> startedOrders = new CopyOnWriteArrayList<>();

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        appInvokeEnabled = enabled;
    }

    public boolean isAppInvokeEnabled() {
        return appInvokeEnabled;
    }

    /** The request code would carry an app-invoke result; no Paytm app answers here. */
    public void startTransaction(Activity activity, int requestCode) {
        startedOrders.add(order);
        Bundle response = new Bundle();
        response.putString("ORDERID", order.getOrderId());
        response.putString("MID", order.getMid());
        response.putString("TXNAMOUNT", order.getAmount());
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment not taken");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
