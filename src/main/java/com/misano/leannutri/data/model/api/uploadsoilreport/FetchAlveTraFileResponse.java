/*
 * Gson model of the fetch reply: a status flag, a message, and a data block with the report URL.
 */
package com.misano.leannutri.data.model.api.uploadsoilreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchAlveTraFileResponse {

    /**
     * Boxed Boolean, so it is null when the key is missing from the reply.
     */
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
}
