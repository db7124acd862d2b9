/*
 * Holds one location record that Gson maps field by field through @SerializedName, and sits inside
 * Profile, which both the update request and the update response carry. The name fields are filled
 * only by deserialization. The numeric ids and contentType can also be set in code before the
 * object is sent.
 */
package com.misano.leannutri.data.model.api.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("object_id")
    private Integer objectId;
    @Expose
    @SerializedName("content_type")
    private String contentType;
    /**
     * state, district, taluka and village have getters but no setters, so in code they change only
     * when Gson fills them from JSON.
     */
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("taluka")
    private String taluka;
    @Expose
    @SerializedName("village")
    private String village;
    /**
     * The three ids pair with state, district and taluka; village has no id field.
     */
    @Expose
    @SerializedName("state_id")
    private Integer stateId;
    @Expose
    @SerializedName("district_id")
    private Integer districtId;
    @Expose
    @SerializedName("taluka_id")
    private Integer talukaId;

    public String getContentType() {
        return contentType;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getState() {
        return state;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getTaluka() {
        return taluka;
    }

    public Integer getTalukaId() {
        return talukaId;
    }

    public String getVillage() {
        return village;
    }

    /**
     * Only contentType, objectId and the three ids can be changed through setters.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setTalukaId(Integer talukaId) {
        this.talukaId = talukaId;
    }
}
