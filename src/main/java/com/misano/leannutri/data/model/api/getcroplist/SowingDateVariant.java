/*
 * Gson model of a sowing date variant label in three languages, read from the JSON keys en, hi and
 * mr, each with its own getter; a key absent from the JSON leaves its field null.
 */
package com.misano.leannutri.data.model.api.getcroplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SowingDateVariant {
    @Expose
    @SerializedName("en")
    private String sowingDateVariantEn;
    @Expose
    @SerializedName("hi")
    private String sowingDateVariantHi;
    @Expose
    @SerializedName("mr")
    private String sowingDateVariantMr;

    public String getSowingDateVariantEn() {
        return sowingDateVariantEn;
    }

    public String getSowingDateVariantHi() {
        return sowingDateVariantHi;
    }

    public String getSowingDateVariantMr() {
        return sowingDateVariantMr;
    }
}
