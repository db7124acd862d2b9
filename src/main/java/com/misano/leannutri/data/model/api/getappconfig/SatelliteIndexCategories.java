/*
 * Gson-bound pairing of an index string with its list of SatelliteCategory entries. Only the
 * category list is exposed, and it is null when the JSON omits that key.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SatelliteIndexCategories {
    @SerializedName("index")
    @Expose
    private String mIndex;

    @SerializedName("category")
    @Expose
    private List<SatelliteCategory> mSatelliteCategory;

    public List<SatelliteCategory> getCategory() {
        return mSatelliteCategory;
    }
}
