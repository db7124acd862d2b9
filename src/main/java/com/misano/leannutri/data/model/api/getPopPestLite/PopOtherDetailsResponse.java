/*
 * Holds a reply whose data object is parsed into a single PackageOfPractice, with status, message
 * and a cache_failed flag; only the practice and the status have getters.
 */
package com.misano.leannutri.data.model.api.getPopPestLite;

import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.api.pop.PackageOfPractice;

public class PopOtherDetailsResponse {

    @SerializedName("status")
    private Boolean mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("cache_failed")
    private Boolean mCacheFailed;
    @SerializedName("data")
    private PackageOfPractice mPackageOfPractice;

    public PackageOfPractice getPackageOfPractice() {
        return mPackageOfPractice;
    }

    public Boolean getStatus() {
        return mStatus;
    }
}
