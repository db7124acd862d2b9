/*
 * Request body holding a phone number with a payload and its signature, written by Gson under the
 * keys phone_number, payload and signature; the fields are final and set only here.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.true_caller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrueCallerVerificationRequest {

    /**
     * Argument order is payload, signature, phone number, which differs from the field order.
     */
    public TrueCallerVerificationRequest(String payload, String signature, String phoneNumber) {
        this.payload = payload;
        this.signature = signature;
        this.phoneNumber = phoneNumber;
    }

    @Expose
    @SerializedName("phone_number")
    private final String phoneNumber;

    @Expose
    @SerializedName("payload")
    private final String payload;

    @Expose
    @SerializedName("signature")
    private final String signature;
}
