package com.misano.leannutri.data.model.api.updateprofile;

import w6.a_2;
import w6.c_2;

/**
 * Numbers and flags are boxed, so an absent value stays null. Unboxing getTotalSavings or
 * getTotalOrderCount into an int throws NullPointerException when the value is null.
 */
public class UpdateProfileResponse {

    @a_2
    @c_2("subscription")
    private Subscription subscription;
    @a_2
    @c_2("total_savings")
    private Integer totalSavings;
    @a_2
    @c_2("total_order_count")
    private Integer totalOrderCount;
    /**
     * phoneNumber, photo, id, isStaff, isActive, coordinatorList and orgUser have no accessors in
     * this class.
     */
    @a_2
    @c_2("phone_number")
    private String phoneNumber;
    @a_2
    @c_2("photo")
    private String photo;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("id")
    private Integer id;
    /**
     * custom_usertype and custom_user_type_v5 are separate keys with separate getters. One being
     * set says nothing about the other.
     */
    @a_2
    @c_2("custom_usertype")
    private String customUserType;
    @a_2
    @c_2("is_staff")
    private Boolean isStaff;
    @a_2
    @c_2("is_active")
    private Boolean isActive;
    @a_2
    @c_2("type")
    private String type;
    @a_2
    @c_2("profile")
    private Profile profile;
    @a_2
    @c_2("language_code")
    private String languageCode;
    /**
     * This is typed Object here, though the request sends a List<Object> under the same key.
     */
    @a_2
    @c_2("coordinatorList")
    private Object coordinatorList;
    @a_2
    @c_2("orgUser")
    private Object orgUser;
    @a_2
    @c_2("pin_code")
    private String pinCode;

    @a_2
    @c_2("custom_user_type_v5")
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
