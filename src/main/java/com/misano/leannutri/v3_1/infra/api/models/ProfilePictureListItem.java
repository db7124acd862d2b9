package com.misano.leannutri.v3_1.infra.api.models;

import w6.CancelOrderViewModel;
import w6.ApiField;

public class ProfilePictureListItem implements Comparable<ProfilePictureListItem> {
    @ApiField("icon")
    @CancelOrderViewModel
    private String icon;

    @ApiField("key")
    @CancelOrderViewModel
    private String key;

    @ApiField("state_id")
    @CancelOrderViewModel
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

    @Override
    public int compareTo(ProfilePictureListItem pp) {
        // Orders by stateId ascending. A null stateId on this item throws NullPointerException
        // when it is unboxed, and a null argument or null argument stateId also throws.
        return getStateId().compareTo(pp.getStateId());
    }
}
