/*
 * A location detection response read from JSON by Gson: a pin code, state, district and taluka as
 * GeoLocation objects, and a status flag. It has a public no-argument constructor and setters, so
 * code can also build or adjust one by hand.
 */
package com.misano.leannutri.data.model.api.getlocationdetection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationDetectionResponse {

    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    @SerializedName("district")
    @Expose
    private GeoLocation district;

    @SerializedName("taluka")
    @Expose
    private GeoLocation taluka;

    @SerializedName("state")
    @Expose
    private GeoLocation state;

    /**
     * Boxed so that a missing "status" key stays null; unboxing a null in a condition throws
     * NullPointerException, so callers need a null check first.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public LocationDetectionResponse() {
    }

    public GeoLocation getDistrict() {
        return district;
    }

    public String getPinCode() {
        return pinCode;
    }

    public GeoLocation getState() {
        return state;
    }

    public Boolean getStatus() {
        return status;
    }

    public GeoLocation getTaluka() {
        return taluka;
    }

    public void setDistrict(GeoLocation district) {
        this.district = district;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(GeoLocation state) {
        this.state = state;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTaluka(GeoLocation taluka) {
        this.taluka = taluka;
    }
}
