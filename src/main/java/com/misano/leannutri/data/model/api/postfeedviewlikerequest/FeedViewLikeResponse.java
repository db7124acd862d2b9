/*
 * Maps a reply's status and message JSON keys; only status has a getter, and a key missing from
 * the JSON leaves its field null.
 */
package com.misano.leannutri.data.model.api.postfeedviewlikerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedViewLikeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }
}
