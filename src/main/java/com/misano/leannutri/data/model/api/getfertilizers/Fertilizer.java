/*
 * A fertilizer entry read from JSON by Gson, keeping the name, quantity, approximate price and
 * purpose as strings exactly as received. purpose is filled in but has no getter.
 */
package com.misano.leannutri.data.model.api.getfertilizers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fertilizer  {

    @Expose
    @SerializedName("fertilizer")
    private String fertilizer;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("approx_price")
    private String approxPrice;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    public String getApproxPrice() {
        return approxPrice;
    }

    public String getFertilizer() {
        return fertilizer;
    }

    public String getQuantity() {
        return quantity;
    }
}
