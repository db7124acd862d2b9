package com.misano.leannutri.data.model.api.uploadfarmmapping;

import w6.a_2;
import w6.c_2;

public class Data {

    @a_2
    @c_2("mapping_data")
    private final String mappingData;

    /**
     * The constructor leaves mappingData null, so callers must allow for that.
     */
    public Data() {
        this.mappingData = null;
    }

    public String getMappingData() {
        return mappingData;
    }
}
