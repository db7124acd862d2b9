/*
 * Holds the nested profile section used by both UpdateProfileRequest and UpdateProfileResponse,
 * joining a Location with the preferred_crops, comments, pin_code and beta_flag values.
 */
package com.misano.leannutri.data.model.api.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    private Location location;
    /**
     * Typed as Object, so Gson reads whatever JSON arrives into maps, lists, strings, doubles or
     * booleans.
     */
    @Expose
    @SerializedName("preferred_crops")
    private Object preferredCrops;
    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("pin_code")
    private String pinCode;
    @Expose
    @SerializedName("beta_flag")
    private String betaFlag;

    public String getBetaFlag() {
        return betaFlag;
    }

    public String getComments() {
        return comments;
    }

    public Location getLocation() {
        return location;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setBetaFlag(String betaFlag) {
        this.betaFlag = betaFlag;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPreferredCrops(Object preferredCrops) {
        this.preferredCrops = preferredCrops;
    }
}
