/*
 * Holds a reply listing pests: data becomes a list of PopPestLite entries, beside status, message
 * and cache_failed, and getData is the only accessor.
 */
package com.misano.leannutri.data.model.api.getPopPestLite;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopPestListResponse {
    @SerializedName("status")
    private Boolean mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("cache_failed")
    private Boolean mCacheFailed;
    @SerializedName("data")
    private List<PopPestLite> mData;

    public List<PopPestLite> getData() {
        return mData;
    }
}
