package com.misano.leannutri.data.model.api.updateprofile;

import java.util.List;

import w6.a_2;
import w6.c_2;

/**
 * The identity fields are final and fixed by the constructor. Only profile and coordinatorList can
 * change afterwards, through their setters.
 */
public class UpdateProfileRequest {

    @a_2
    @c_2("profile")
    private Profile profile;

    @a_2
    @c_2("phone_number")
    private final String phoneNumber;
    @a_2
    @c_2("language_code")
    private final String languageCode;
    @a_2
    @c_2("photo")
    private final String photo;
    @a_2
    @c_2("name")
    private final String name;
    @a_2
    @c_2("id")
    private final Integer id;
    @a_2
    @c_2("is_staff")
    private final Boolean isStaff;
    @a_2
    @c_2("is_active")
    private final Boolean isActive;
    @a_2
    @c_2("type")
    private final String type;
    /**
     * Stays null until setCoordinatorList is called. Its key is camelCase, like orgUser, while the
     * others are snake_case, so keys cannot be derived from field names.
     */
    @a_2
    @c_2("coordinatorList")
    private List<Object> coordinatorList = null;

    @a_2
    @c_2("orgUser")
    private final Object orgUser;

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
