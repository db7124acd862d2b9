/*
 * Gson fills this class from an app-config JSON object: two support number strings and a list of
 * satellite index categories. The fields are set only by deserialization and are read through
 * getters.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfigData {
    @SerializedName("support_number_unpaid")
    @Expose
    private String mSupportNumberUnpaid;
    @SerializedName("support_number_paid")
    @Expose
    private String mSupportNumberPaid;

    @SerializedName("satellite_imagery_index_categories")
    @Expose
    private List<SatelliteIndexCategories> mSatelliteIndexCategories = null;

    public String getSupportNumberUnpaid() {
        return mSupportNumberUnpaid;
    }

    public String getSupportNumberPaid() {
        return mSupportNumberPaid;
    }

    public List<SatelliteIndexCategories> getSatelliteIndexCategories() {
        return mSatelliteIndexCategories;
    }
}
