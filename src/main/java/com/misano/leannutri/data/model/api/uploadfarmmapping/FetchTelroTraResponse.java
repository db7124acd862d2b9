/*
 * Gson target for the fetch reply that TelroTraUploadResponseDataHandler reads: a true status
 * means data.mapping_data is used, otherwise message becomes the text of the failure Throwable.
 */
package com.misano.leannutri.data.model.api.uploadfarmmapping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Its data uses the top-level Data class, not UploadTelroTraResponse.Data.
 */
public class FetchTelroTraResponse {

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
}
