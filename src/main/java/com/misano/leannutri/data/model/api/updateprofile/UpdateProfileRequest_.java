/*
 * Builds the body of a profile update: phone number, language code, photo, name, id, staff and
 * active flags, a type and an org user, all final and set by the one constructor, with a nested
 * Profile_ added afterwards through setProfile. Each field is bound to a JSON key by
 * @SerializedName, mixing snake_case keys such as phone_number with camelCase ones such as
 * coordinatorList and orgUser.
 */
package com.misano.leannutri.data.model.api.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateProfileRequest_ {
    /**
     * The only non-final field; the constructor does not set it, so it stays null until setProfile
     * is called.
     */
    @SerializedName("profile")
    @Expose
    private Profile_ profile;
    @SerializedName("coordinatorList")
    @Expose
    private final List<Object> coordinatorList = null;
    @SerializedName("phone_number")
    @Expose
    private final String phoneNumber;
    @SerializedName("language_code")
    @Expose
    private final String languageCode;
    @SerializedName("photo")
    @Expose
    private final String photo;
    @SerializedName("name")
    @Expose
    private final String name;
    @SerializedName("id")
    @Expose
    private final Integer id;
    @SerializedName("is_staff")
    @Expose
    private final Boolean isStaff;
    @SerializedName("is_active")
    @Expose
    private final Boolean isActive;
    @SerializedName("type")
    @Expose
    private final String type;
    @SerializedName("orgUser")
    @Expose
    private final Object orgUser;

    public UpdateProfileRequest_(String phoneNumber, String languageCode, String photo, String name, Integer id, Boolean isStaff, Boolean isActive, String type, Object orgUser) {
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

    public void setProfile(Profile_ profile) {
        this.profile = profile;
    }
}
