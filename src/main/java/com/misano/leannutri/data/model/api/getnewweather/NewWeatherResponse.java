package com.misano.leannutri.data.model.api.getnewweather;

import w6.a_2;
import w6.c_2;

public class NewWeatherResponse {

    /**
     * Unannotated, unlike the other fields; it changes only through the constructor or
     * setApiCallTime.
     */
    private Long apiCallTime;

    @a_2
    @c_2("status")
    private Boolean status;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("data")
    private Data data;

    public NewWeatherResponse() {
        // Starts at 0 rather than null, so getApiCallTime is non-null until a caller sets
        // otherwise.
        apiCallTime = (long) 0;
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
