/*
 * Holds a response's mapping_data string; the constructor sets null, and Gson overwrites the final
 * field by reflection when that key is present.
 */
package com.misano.leannutri.data.model.api.uploadfarmmapping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
