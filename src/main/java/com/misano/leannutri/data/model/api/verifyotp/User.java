/*
 * Represents a user with id, activity and staff flags, phone number, language code, photo, name,
 * type, an untyped orgUser and a nested Profile, each bound by Gson to its annotated key. All
 * fields are final and are set once by the constructor. The constructor's argument order differs
 * from the field order: phoneNumber, languageCode, photo and name come first, then id, isStaff,
 * isActive, type, orgUser and profile.
 */
package com.misano.leannutri.data.model.api.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @Expose
    @SerializedName("id")
    private final Integer id;
    @Expose
    @SerializedName("is_active")
    private final Boolean isActive;
    @Expose
    @SerializedName("is_staff")
    private final Boolean isStaff;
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
    @SerializedName("type")
    private final String type;
    @Expose
    @SerializedName("orgUser")
    private final Object orgUser;
    @Expose
    @SerializedName("profile")
    private final Profile profile;

    /**
     * isStaff comes before isActive here, although the fields run the other way. Both are Boolean,
     * so swapping them at a call site compiles without any error.
     */
    public User(String phoneNumber, String languageCode, String photo, String name, Integer id, Boolean isStaff, Boolean isActive, String type, Object orgUser, Profile profile) {
        this.id = id;
        this.isActive = isActive;
        this.isStaff = isStaff;
        this.phoneNumber = phoneNumber;
        this.languageCode = languageCode;
        this.photo = photo;
        this.name = name;
        this.type = type;
        this.orgUser = orgUser;
        this.profile = profile;
    }

    public Integer getId() {
        return id;
    }

    /**
     * This is a boxed Boolean that may be null, so unboxing it directly can throw.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsStaff() {
        return isStaff;
    }

    public String getName() {
        return name;
    }

    /**
     * orgUser is typed Object, so Gson fills it with whatever structure the JSON holds under
     * "orgUser", such as a map, list, string, number or null. Callers must check its runtime type
     * before casting.
     */
    public Object getOrgUser() {
        return orgUser;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getType() {
        return type;
    }
}
