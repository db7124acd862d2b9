/*
 * Records one feed item's view count, like count, liked flag and last view-edit time against a
 * fixed snsId, which is final and set only by the constructor while the other values change
 * through setters. Only sns_id, view_count and like_count carry JSON names and @Expose.
 */
package com.misano.leannutri.data.model.api.postfeedviewlikerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedViewLike {


    public FeedViewLike(Integer snsId, Integer viewCount, Integer likeCount, Long lastViewEditTime) {
        this.snsId = snsId;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.lastViewEditTime = lastViewEditTime;
    }

    @SerializedName("sns_id")
    @Expose
    private final Integer snsId;

    @SerializedName("view_count")
    @Expose
    private Integer viewCount;

    @SerializedName("like_count")
    @Expose
    private Integer likeCount;

    private Long lastViewEditTime;


    /**
     * Not set by the constructor, so it stays null until setLiked is called.
     */
    private Boolean isLiked;

    public Long getLastViewEditTime() {
        return lastViewEditTime;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setLastViewEditTime(Long lastViewEditTime) {
        this.lastViewEditTime = lastViewEditTime;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
