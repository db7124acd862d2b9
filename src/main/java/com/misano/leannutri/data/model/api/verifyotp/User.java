package com.misano.leannutri.data.model.api.verifyotp;

import json.Exposed;
import json.ApiField;

/**
 * User payload. All fields are final and set once in the constructor.
 */
public class User {
    @Exposed
    @ApiField("id")
    private final Integer id;
    @Exposed
    @ApiField("is_active")
    private final Boolean isActive;
    @Exposed
    @ApiField("is_staff")
    private final Boolean isStaff;
    @Exposed
    @ApiField("phone_number")
    private final String phoneNumber;
    @Exposed
    @ApiField("language_code")
    private final String languageCode;
    @Exposed
    @ApiField("photo")
    private final String photo;
    @Exposed
    @ApiField("name")
    private final String name;
    @Exposed
    @ApiField("type")
    private final String type;
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    @Exposed
    @ApiField("orgUser")
    private final Object orgUser;
    @Exposed
    @ApiField("profile")
    private final Profile profile;

    /**
     * Parameter order differs from field order. isStaff comes before isActive, and both are
     * Boolean, so swapped arguments still compile. Likewise id comes after name.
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

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsStaff() {
        return isStaff;
    }

    public String getName() {
        return name;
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

    public Profile getProfile() {
        return profile;
    }

    public String getType() {
        return type;
    }
}
