package com.misano.leannutri.data.model.api.uploadfarmmapping;

import w6.a_2;
import w6.c_2;

/**
 * Its data uses the top-level Data class, not UploadTelroTraResponse.Data.
 */
public class FetchTelroTraResponse {

    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("data")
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
