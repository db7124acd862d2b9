package com.misano.leannutri.data.model.api.updateprofile;

import w6.a_2;
import w6.c_2;

/**
 * Fields hold both names and numeric ids for state, district and taluka, while village has a name
 * only. The JSON keys in the string annotations must match the payload exactly.
 */
public class Location {

    /**
     * id has no getter or setter, and state, district, taluka and village have getters only, so
     * this class never changes them.
     */
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("object_id")
    private Integer objectId;
    @a_2
    @c_2("content_type")
    private String contentType;
    @a_2
    @c_2("state")
    private String state;
    @a_2
    @c_2("district")
    private String district;
    @a_2
    @c_2("taluka")
    private String taluka;
    @a_2
    @c_2("village")
    private String village;
    @a_2
    @c_2("state_id")
    private Integer stateId;
    @a_2
    @c_2("district_id")
    private Integer districtId;
    @a_2
    @c_2("taluka_id")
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
