package com.misano.leannutri.data.model.others;

import serialization.Exposed;
import serialization.SerializedKey;

/**
 * Holds a renewal status and expiry date. Both fields are final and set only by the constructor.
 */
public class RenewalData {

    @SerializedKey("renewal_status")
    @Exposed
    private final Boolean renewalStatus;
    @SerializedKey("expiry_date")
    @Exposed
    private final String expiryDate;


    /**
     * The argument order is expiryDate then renewalStatus, the reverse of the field declarations.
     */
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
