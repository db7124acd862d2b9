/*
 * Describes where a user is: content type, object id, village, taluka, district, state and an
 * English district name, each mapped by Gson to its annotated key. Every field is final and set
 * only through the seven-argument constructor, so a changed location needs a new instance.
 */
package com.misano.leannutri.data.model.api.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
    @Expose
    @SerializedName("content_type")
    private final String contentType;
    @Expose
    @SerializedName("object_id")
    private final Integer objectId;
    @Expose
    @SerializedName("village")
    private final String village;
    @Expose
    @SerializedName("taluka")
    private final String taluka;
    @Expose
    @SerializedName("district")
    private final String district;
    @Expose
    @SerializedName("state")
    private final String state;
    @Expose
    @SerializedName("district_en")
    private final String districtEn;

    /**
     * Arguments follow field order and are all boxed or strings, so any of them may be null.
     * Village through districtEn are five Strings side by side, so a call site that swaps two of
     * them still compiles.
     */
    public Location(String contentType, Integer objectId, String village, String taluka, String district, String state, String districtEn) {
        this.contentType = contentType;
        this.objectId = objectId;
        this.village = village;
        this.taluka = taluka;
        this.district = district;
        this.state = state;
        this.districtEn = districtEn;
    }


    public String getContentType() {
        return contentType;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictEn() {
        return districtEn;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getState() {
        return state;
    }

    public String getTaluka() {
        return taluka;
    }

    public String getVillage() {
        return village;
    }

}
