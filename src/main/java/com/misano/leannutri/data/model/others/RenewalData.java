/*
 * Carries a renewal flag and an expiry date string that Gson maps from the keys renewal_status and
 * expiry_date. Both fields are final, are set once in the constructor and are exposed only through
 * getters.
 */
package com.misano.leannutri.data.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewalData {

    @SerializedName("renewal_status")
    @Expose
    private final Boolean renewalStatus;
    @SerializedName("expiry_date")
    @Expose
    private final String expiryDate;


    public RenewalData(String expiryDate, Boolean renewalStatus) {
        this.expiryDate = expiryDate;
        this.renewalStatus = renewalStatus;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Boolean getRenewalStatus() {
        return renewalStatus;
    }
}
