/*
 * Stand-in for Razorpay's Custom UI checkout (no registry serves com.razorpay:customui; PaymentData
 * and PaymentResultWithDataListener come from the served com.razorpay:checkout), written from this
 * tree's caller RazorpayResultActivity: it sets the key, validates the payment JSON, submits it and
 * forwards back presses and activity results.
 *
 * It answers as a gateway that takes no money: a submitted payment fails with NETWORK_ERROR on the
 * main thread, or is cancelled with PAYMENT_CANCELED if the user backs out before that answer. A
 * test makes payments succeed with setPaymentsSucceed(true); each submitted JSON is kept in
 * submittedPayments.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class Razorpay extends BaseRazorpay {

    public static final List<JSONObject> submittedPayments = new CopyOnWriteArrayList<>();
    private static volatile boolean paymentsSucceed;
    private static int paymentCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private String apiKey;
    private Runnable pendingAnswer;
    private PaymentResultWithDataListener pendingListener;
    private PaymentData pendingData;

    public Razorpay(Activity activity) {
    }

    /** For tests: true makes every later payment succeed. */
    public static void setPaymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void changeApiKey(String key) {
        apiKey = key;
    }

    /** The amount must be a whole number of paise above zero, and the key and order id set. */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        String amount = payload.optString("amount", "");
        if (apiKey == null || apiKey.isEmpty()) {
            listener.onValidationError(error("key", "is missing"));
        } else if (!amount.matches("[0-9]+") || amount.matches("0+")) {
            listener.onValidationError(error("amount", "must be a whole number of paise above zero"));
        } else if (payload.optString("order_id", "").isEmpty()) {
            listener.onValidationError(error("order_id", "is missing"));
        } else {
            listener.onValidationSuccess();
        }
    }

    public void submit(JSONObject payload, PaymentResultWithDataListener listener) {
        submittedPayments.add(payload);
        PaymentData data = new PaymentData();
        data.setOrderId(payload.optString("order_id", null));
        data.setData(payload);
        pendingListener = listener;
        pendingData = data;
        pendingAnswer = () -> {
            pendingAnswer = null;
            if (paymentsSucceed) {
                String paymentId = "pay_" + (++paymentCount);
                data.setPaymentId(paymentId);
                listener.onPaymentSuccess(paymentId, data);
            } else {
                listener.onPaymentError(Checkout.NETWORK_ERROR, "Payment failed: no payment gateway answered", data);
            }
        };
        mainHandler.post(pendingAnswer);
    }

    /** Backing out while a payment is unanswered cancels it. */
    public void onBackPressed() {
        if (pendingAnswer != null) {
            mainHandler.removeCallbacks(pendingAnswer);
            pendingAnswer = null;
            pendingListener.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user", pendingData);
        }
    }

    /** No UPI app or other activity is started by this stand-in, so no result is its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** This stand-in asks for no permissions, so no answer is its own. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private static Map<String, String> error(String field, String description) {
        Map<String, String> error = new HashMap<>();
        error.put("field", field);
        error.put("description", description);
        return error;
    }
}
