/*
 * Holds a user's profile as Gson reads it: pin code, nested Location, a comments string, the
 * weather advisory notification flag and a beta flag. Location, comments and the flag are final
 * and come only from the constructor, while pinCode and betaFlag have setters. Because pinCode is
 * not a constructor argument, a constructed instance has a null pin code until setPinCode runs.
 */
package com.misano.leannutri.data.model.api.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @Expose
    @SerializedName("pin_code")
    private String pinCode;
    @Expose
    @SerializedName("location")
    private final Location location;
    @Expose
    @SerializedName("comments")
    private final String comments;
    @Expose
    @SerializedName("enable_weather_advisory_notif")
    private final Boolean isWeatherNotificationEnabled;
    @Expose
    @SerializedName("beta_flag")
    private String betaFlag;

    public Profile(Location location, String comments, Boolean isWeatherNotificationEnabled, String betaFlag) {
        this.location = location;
        this.comments = comments;
        this.isWeatherNotificationEnabled = isWeatherNotificationEnabled;
        this.betaFlag = betaFlag;
    }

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

    /**
     * Returns the boxed Boolean, so a caller that unboxes it must first check for null.
     */
    public Boolean getWeatherNotificationEnabled() {
        return isWeatherNotificationEnabled;
    }

    public void setBetaFlag(String betaFlag) {
        this.betaFlag = betaFlag;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
