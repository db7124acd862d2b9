/*
 * Holds the body of a weather request: a user id, a four-level location made of state, district,
 * taluka and village, and an optional phone id, each bound to a snake_case JSON key through Gson's
 * @SerializedName. Two constructors differ only in whether they set the phone id, and setters let
 * the user id and location fields change after construction.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewWeatherRequest {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("taluka")
    @Expose
    private String taluka;
    @SerializedName("village")
    @Expose
    private String village;

    /**
     * Has no getter or setter, so only the six-argument constructor gives it a value.
     */
    @SerializedName("phone_id")
    @Expose
    private String phoneId;

    /**
     * Leaves phoneId null; with Gson's default settings a null field is left out of the JSON, so
     * no phone_id key is written.
     */
    public NewWeatherRequest(Integer userId, String state, String district, String taluka, String village) {
        this.userId = userId;
        this.state = state;
        this.district = district;
        this.taluka = taluka;
        this.village = village;
    }

    public NewWeatherRequest(Integer userId, String state, String district, String taluka, String village, String phoneId) {
        this.userId = userId;
        this.state = state;
        this.district = district;
        this.taluka = taluka;
        this.village = village;
        this.phoneId = phoneId;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getTaluka() {
        return taluka;
    }

    public Integer getUserId () {
        return userId;
    }

    public String getVillage() {
        return village;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
