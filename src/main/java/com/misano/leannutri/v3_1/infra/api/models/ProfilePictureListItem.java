/*
 * Holds one profile picture entry that Gson fills from the JSON fields icon, key and state_id, and
 * orders entries by their state id.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePictureListItem implements Comparable<ProfilePictureListItem> {
    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    /**
     * Compares the boxed Integer state ids, so ids 2 and 5 give a negative result and 2 sorts
     * first; a null state id on either side throws NullPointerException.
     */
    @Override
    public int compareTo(ProfilePictureListItem pp) {
        return getStateId().compareTo(pp.getStateId());
    }
}
