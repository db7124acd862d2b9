/*
 * Holds a user profile that Gson fills from JSON by the serialized names, or that callers build
 * through one of four constructors. Most members are plain getters and setters, but
 * getLanguageCode and getName hand back fallbacks in place of missing values, so they can differ
 * from what was stored. The comments and districtEn fields carry neither @SerializedName nor
 * @Expose, and this class sets them only through their setters or the 23-argument constructor.
 */
package com.misano.leannutri.data.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.api.updateprofile.Subscription;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class AppUser {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("language_code")
    @Expose
    private String languageCode;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("is_staff")
    @Expose
    private Boolean isStaff;

    @SerializedName("is_active")
    @Expose
    private Boolean isActive;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("custom_usertype")
    @Expose
    private String customUserType;

    @SerializedName("total_savings")
    @Expose
    private Integer totalSavings;

    @SerializedName("custom_user_type_v5")
    @Expose
    private String customUserTypeV5;

    @SerializedName("subscription")
    @Expose
    private Subscription subscription;

    @SerializedName("total_order_count")
    @Expose
    private Integer totalOrderCount;

    /**
     * Typed as Object, so Gson gives back whatever shape the JSON holds here, such as a map for an
     * object or a Double for a number; callers must check the runtime type before using it.
     */
    @SerializedName("orgUser")
    @Expose
    private Object orgUser;

    @SerializedName("content_type")
    @Expose
    private String contentType;

    @SerializedName("object_id")
    @Expose
    private Integer objectId;

    @SerializedName("village")
    @Expose
    private String village;

    @SerializedName("taluka")
    @Expose
    private String taluka;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("district_id")
    @Expose
    private Integer districtId;

    @SerializedName("taluka_id")
    @Expose
    private Integer talukaId;

    @SerializedName("village_id")
    @Expose
    private Integer villageId;

    /**
     * The JSON key and the field name differ, and the getter and setter drop the "is" prefix, so
     * the three names must be kept apart when renaming.
     */
    @SerializedName("enable_weather_advisory_notif")
    @Expose
    private Boolean isWeatherNotificationEnabled;

    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    @SerializedName("beta_flag")
    @Expose
    private String betaFlag;

    /**
     * comments and districtEn have no Gson annotations, unlike every other field in this class.
     */
    private String comments;

    private String districtEn;

    public String getBetaFlag() {
        return betaFlag;
    }

    public String getComments() {
        return comments;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCustomUserType() {
        return customUserType;
    }

    public String getCustomUserTypeV5() {
        return customUserTypeV5;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictEn() {
        return districtEn;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsStaff() {
        return isStaff;
    }

    public String getLanguageCode() {
        // Returns the stored code only when StringUtils.isNotBlank accepts it and "en" otherwise,
        // so callers always get some code; setLanguageCode stores its argument unchanged, so the
        // field and this getter can disagree.
        if (StringUtils.isNotBlank(languageCode)) return languageCode;
        else return "en";
    }

    public String getName() {
        // A null or empty name comes back as "-", so callers never see those two cases; a name of
        // only spaces has a nonzero length and is returned as it is.
        if (this.name == null || this.name.isEmpty()) return "-";
        return name;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public Object getOrgUser() {
        return orgUser;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public Integer getStateId() {
        return stateId;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public String getTaluka() {
        return taluka;
    }

    public Integer getTalukaId() {
        return talukaId;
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

    public String getVillage() {
        return village;
    }

    public Integer getVillageId() {
        return villageId;
    }

    /**
     * Returns the boxed Boolean, which stays null when the JSON or the constructor left it unset;
     * unboxing it straight into a boolean would throw a NullPointerException.
     */
    public Boolean getWeatherNotificationEnabled() {
        return isWeatherNotificationEnabled;
    }

    public void setBetaFlag(String betaFlag) {
        this.betaFlag = betaFlag;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCustomUserType(String customUserType) {
        this.customUserType = customUserType;
    }

    public void setCustomUserTypeV5(String customUserTypeV5) {
        this.customUserTypeV5 = customUserTypeV5;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictEn(String districtEn) {
        this.districtEn = districtEn;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public void setTalukaId(Integer talukaId) {
        this.talukaId = talukaId;
    }

    public void setTotalOrderCount(Integer totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public void setTotalSavings(Integer totalSavings) {
        this.totalSavings = totalSavings;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageId(Integer villageId) {
        this.villageId = villageId;
    }

    public void setWeatherNotificationEnabled(Boolean weatherNotificationEnabled) {
        isWeatherNotificationEnabled = weatherNotificationEnabled;
    }

    /**
     * Leaves every field null; Gson can build instances through it and then set fields from JSON.
     */
    public AppUser() {}

    /**
     * Sets only the basic identity fields; location, subscription, counts and flags other than
     * isStaff and isActive stay null.
     */
    public AppUser(
            String phoneNumber,
            String languageCode,
            String photo,
            String name,
            Integer id,
            Boolean isStaff,
            Boolean isActive,
            String type,
            Object orgUser) {
        this.phoneNumber = phoneNumber;
        this.languageCode = languageCode;
        this.photo = photo;
        this.name = name;
        this.id = id;
        this.isStaff = isStaff;
        this.isActive = isActive;
        this.type = type;
        this.orgUser = orgUser;
    }

    /**
     * Sets identity, location, weather flag, betaFlag, comments and districtEn, but leaves
     * subscription, totalSavings, totalOrderCount, both custom user type fields and pinCode null.
     * Its argument order differs from the order of the assignments below, so calls must follow the
     * parameter list.
     */
    public AppUser(
            String phoneNumber,
            String languageCode,
            String photo,
            String name,
            Integer id,
            Boolean isStaff,
            Boolean isActive,
            String type,
            Object orgUser,
            String contentType,
            Integer objectId,
            String village,
            String taluka,
            String district,
            String state,
            int stateId,
            int districtId,
            int talukaId,
            int villageId,
            Boolean isWeatherNotificationEnabled,
            String betaFlag,
            String comments,
            String districtEN) {
        this.phoneNumber = phoneNumber;
        this.languageCode = languageCode;
        this.photo = photo;
        this.name = name;
        this.id = id;
        this.isStaff = isStaff;
        this.isActive = isActive;
        this.type = type;
        this.orgUser = orgUser;
        this.contentType = contentType;
        this.objectId = objectId;
        this.village = village;
        this.taluka = taluka;
        this.state = state;
        this.district = district;
        // The four ids arrive as int and are boxed here, so this constructor never stores a null
        // id; passing 0 stores 0.
        this.stateId = stateId;
        this.districtId = districtId;
        this.talukaId = talukaId;
        this.villageId = villageId;
        this.betaFlag = betaFlag;
        this.comments = comments;
        this.districtEn = districtEN;
        this.isWeatherNotificationEnabled = isWeatherNotificationEnabled;
    }

    /**
     * Takes the id first, unlike the other argument constructors, which take phoneNumber first and
     * the id fifth; everything not listed here stays null.
     */
    public AppUser(
            Integer id, String phoneNumber, String languageCode, String type, String name) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.languageCode = languageCode;
        this.type = type;
        this.name = name;
    }
}
