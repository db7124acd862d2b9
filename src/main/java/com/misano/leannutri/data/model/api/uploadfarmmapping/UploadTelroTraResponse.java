package com.misano.leannutri.data.model.api.uploadfarmmapping;

import w6.a_2;
import w6.c_2;

public class UploadTelroTraResponse {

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

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * UploadTelroTraResponse. It maps the same mapping_data key as the top-level Data.
     */
    public class Data {

        @a_2
        @c_2("mapping_data")
        private final String mappingData;

        public Data() {
            this.mappingData = null;
        }

        public String getMappingData() {
            return mappingData;
        }
    }
}
