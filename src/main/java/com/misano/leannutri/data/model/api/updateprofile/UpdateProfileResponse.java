/*
 * Receives the server's reply to a profile update. Gson fills each field from the key in its
 * @SerializedName, including a nested Profile with its Location, and a Subscription. Getters
 * expose part of the fields. A few setters let code overwrite the pin code, both user types, the
 * subscription and the totals after parsing.
 */
package com.misano.leannutri.data.model.api.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    @Expose
    @SerializedName("subscription")
    private Subscription subscription;
    /**
     * Boxed Integer stays null when the key is missing, so unboxing it into an int needs a null
     * check first; the same holds for totalOrderCount.
     */
    @Expose
    @SerializedName("total_savings")
    private Integer totalSavings;
    @Expose
    @SerializedName("total_order_count")
    private Integer totalOrderCount;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * custom_usertype and custom_user_type_v5 are separate keys held in separate fields; neither
     * one falls back to the other when it is missing.
     */
    @Expose
    @SerializedName("custom_usertype")
    private String customUserType;
    @Expose
    @SerializedName("is_staff")
    private Boolean isStaff;
    @Expose
    @SerializedName("is_active")
    private Boolean isActive;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("profile")
    private Profile profile;
    @Expose
    @SerializedName("language_code")
    private String languageCode;
    /**
     * coordinatorList and orgUser are typed as Object, so Gson turns them into maps, lists or
     * primitives depending on the JSON shape.
     */
    @Expose
    @SerializedName("coordinatorList")
    private Object coordinatorList;
    @Expose
    @SerializedName("orgUser")
    private Object orgUser;
    /**
     * pin_code is read here at top level and again inside Profile, and the two values are parsed
     * independently of each other.
     */
    @Expose
    @SerializedName("pin_code")
    private String pinCode;

    @Expose
    @SerializedName("custom_user_type_v5")
    private String customUserTypeV5;

    public String getCustomUserType() {
        return customUserType;
    }

    public String getCustomUserTypeV5() {
        return customUserTypeV5;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public String getPinCode() {
        return pinCode;
    }

    public Profile getProfile() {
        return profile;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public Integer getTotalOrderCount() {
        return totalOrderCount;
    }

    public Integer getTotalSavings() {
        return totalSavings;
    }

    public String getType() {
        return type;
    }

    public void setCustomUserType(String customUserType) {
        this.customUserType = customUserType;
    }

    public void setCustomUserTypeV5(String customUserTypeV5) {
        this.customUserTypeV5 = customUserTypeV5;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setTotalOrderCount(Integer totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public void setTotalSavings(Integer totalSavings) {
        this.totalSavings = totalSavings;
    }
}
