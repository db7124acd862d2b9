/*
 * Gson model of the upload reply. It carries the same status, message and data keys as the fetch
 * reply, but uses its own inner Data type.
 */
package com.misano.leannutri.data.model.api.uploadsoilreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadSoiReportResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Declared inside the response, so this type is separate from the package-level Data even
     * though both map soil_report_file_url.
     */
    public class Data {

        @SerializedName("soil_report_file_url")
        @Expose
        private final String alveTraUrl = null;

        public String getAlveTraUrl() {
            return alveTraUrl;
        }
    }
}
