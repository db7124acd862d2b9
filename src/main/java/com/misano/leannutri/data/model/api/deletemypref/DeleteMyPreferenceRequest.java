/*
 * Gson request body naming which user preference to delete for which user, filled through setters
 * before being serialized.
 */
package com.misano.leannutri.data.model.api.deletemypref;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteMyPreferenceRequest {


    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("user_pref_id")
    private Integer userPrefId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserPrefId(Integer userPrefId) {
        this.userPrefId = userPrefId;
    }
}
