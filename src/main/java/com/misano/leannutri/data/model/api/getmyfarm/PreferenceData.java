/*
 * Inner data block of the farm response; getFarms returns null when the response has no farms key.
 */
package com.misano.leannutri.data.model.api.getmyfarm;

import com.misano.leannutri.data.model.db.MyFarm;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreferenceData {
    @Expose
    @SerializedName("farms")
    private final List<MyFarm> farms = null;

    public List<MyFarm> getFarms() {
        return farms;
    }

}
