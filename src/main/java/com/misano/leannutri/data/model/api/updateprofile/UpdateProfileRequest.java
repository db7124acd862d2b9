/*
 * Builds the body of a profile update request. The constructor fixes the nine final top-level
 * fields. setProfile and setCoordinatorList then attach the nested parts before Gson serializes
 * the object with the keys in @SerializedName.
 */
package com.misano.leannutri.data.model.api.updateprofile;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {

    /**
     * profile stays null until setProfile is called, and Gson's default configuration leaves null
     * fields out when serializing, so the key is then absent rather than null.
     */
    @Expose
    @SerializedName("profile")
    private Profile profile;

    @Expose
    @SerializedName("phone_number")
    private final String phoneNumber;
    @Expose
    @SerializedName("language_code")
    private final String languageCode;
    @Expose
    @SerializedName("photo")
    private final String photo;
    @Expose
    @SerializedName("name")
    private final String name;
    @Expose
    @SerializedName("id")
    private final Integer id;
    @Expose
    @SerializedName("is_staff")
    private final Boolean isStaff;
    @Expose
    @SerializedName("is_active")
    private final Boolean isActive;
    @Expose
    @SerializedName("type")
    private final String type;
    /**
     * Keyed in camelCase, like orgUser, while the other keys use snake_case; the value is null
     * until setCoordinatorList runs.
     */
    @Expose
    @SerializedName("coordinatorList")
    private List<Object> coordinatorList = null;

    @Expose
    @SerializedName("orgUser")
    private final Object orgUser;

    /**
     * Stores each argument as given, with no checks, so null values pass straight into the
     * serialized body.
     */
    public UpdateProfileRequest(String phoneNumber, String languageCode, String photo, String name, Integer id, Boolean isStaff, Boolean isActive, String type, Object orgUser) {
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

    public void setCoordinatorList(List<Object> coordinatorList) {
        this.coordinatorList = coordinatorList;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
