/*
 * Gson model for the data block of an upload or fetch reply, holding the soil report file URL.
 */
package com.misano.leannutri.data.model.api.uploadsoilreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("soil_report_file_url")
    @Expose
    private final String alveTraUrl = null;

    public String getAlveTraUrl() {
        return alveTraUrl;
    }
}
