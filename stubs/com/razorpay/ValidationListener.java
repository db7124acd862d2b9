/*
 * Stand-in for the answer of Razorpay.validateFields (no registry serves Razorpay's Custom UI),
 * written from this tree's caller RazorpayResultActivity, which reads "field" and "description"
 * from the error.
 */
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
