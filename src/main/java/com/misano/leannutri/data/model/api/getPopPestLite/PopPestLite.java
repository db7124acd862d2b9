/*
 * One pest entry of a list reply, holding its pest_control_id, its pest name and the images value,
 * which is kept as a single String rather than a list.
 */
package com.misano.leannutri.data.model.api.getPopPestLite;

import com.google.gson.annotations.SerializedName;

public class PopPestLite {
    @SerializedName("pest_control_id")
    private Integer mPestControlId;
    @SerializedName("pest")
    private String mPest;
    @SerializedName("images")
    private String mPestImage;


    public String getPest() {
        return mPest;
    }

    public Integer getPestControlId() {
        return mPestControlId;
    }

    public String getPestImage() {
        return mPestImage;
    }
}
