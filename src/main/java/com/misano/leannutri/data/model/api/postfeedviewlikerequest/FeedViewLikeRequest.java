/*
 * Carries one feed item's sns_id, view_count and like_count as an immutable body: the three final
 * fields are set only in the constructor and have no getters.
 */
package com.misano.leannutri.data.model.api.postfeedviewlikerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedViewLikeRequest {

    public FeedViewLikeRequest(Integer snsId, Integer viewCount, Integer likeCount) {
        this.snsId = snsId;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
    }

    @SerializedName("sns_id")
    @Expose
    private final Integer snsId;

    @SerializedName("view_count")
    @Expose
    private final Integer viewCount;

    @SerializedName("like_count")
    @Expose
    private final Integer likeCount;

}
