/*
 * Holds the list of resend entries that Gson reads from the "data" key of a JSON response; getData
 * returns it as stored.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.resend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnboardResend {

    public ArrayList<OnboardResendJSON> getData() {
        return data;
    }

    @Expose
    @SerializedName("data")
    private ArrayList<OnboardResendJSON> data;
}
