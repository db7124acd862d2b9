/*
 * Top-level Gson model for the weather reply: a status flag, a message and the Data payload. It
 * also holds an apiCallTime that has no JSON mapping and is set by callers through setApiCallTime.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewWeatherResponse {

    private Long apiCallTime;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Starts apiCallTime at 0 so that getApiCallTime returns a number before any caller has set
     * it.
     */
    public NewWeatherResponse() {
        apiCallTime = 0L;
    }

    public Long getApiCallTime() {
        return apiCallTime;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setApiCallTime(Long apiCallTime) {
        this.apiCallTime = apiCallTime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
