package com.misano.leannutri.data.model.api.updateprofile;

import w6.a_2;
import w6.c_2;

public class Profile {

    /**
     * Unlike every other field in this class, location carries no annotations.
     */
    private Location location;
    /**
     * preferredCrops is an untyped Object with a setter but no getter.
     */
    @a_2
    @c_2("preferred_crops")
    private Object preferredCrops;
    @a_2
    @c_2("comments")
    private String comments;
    @a_2
    @c_2("pin_code")
    private String pinCode;
    @a_2
    @c_2("beta_flag")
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
