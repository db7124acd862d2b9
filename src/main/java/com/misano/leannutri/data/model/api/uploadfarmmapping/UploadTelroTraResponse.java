package com.misano.leannutri.data.model.api.uploadfarmmapping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadTelroTraResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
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
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * UploadTelroTraResponse. It maps the same mapping_data key as the top-level Data.
     */
    public class Data {

        @Expose
        @SerializedName("mapping_data")
        private final String mappingData;

        public Data() {
            this.mappingData = null;
        }

        public String getMappingData() {
            return mappingData;
        }
    }
}
