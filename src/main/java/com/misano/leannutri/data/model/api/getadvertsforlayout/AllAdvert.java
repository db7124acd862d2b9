/*
 * One advert placement from a reply: an id, start and end dates kept as raw strings, the app
 * location it targets, its AdvertInfo, a show flag and a recycler_index position.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllAdvert {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("app_location_fk")
    private AppLocationFk appLocationFk;
    @Expose
    @SerializedName("advert_info")
    private AdvertInfo advertInfo;
    @Expose
    @SerializedName("show_advert")
    private Boolean showAdvert;
    /**
     * Boxed Integer, which is null when recycler_index is absent.
     */
    @Expose
    @SerializedName("recycler_index")
    private Integer recyclerIndex;

    public AdvertInfo getAdvertInfo() {
        return advertInfo;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRecyclerIndex() {
        return recyclerIndex;
    }

    public Boolean getShowAdvert() {
        return showAdvert;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The only setter, so callers can swap the AdvertInfo after parsing while the other fields
     * keep what the reply gave them.
     */
    public void setAdvertInfo(AdvertInfo advertInfo) {
        this.advertInfo = advertInfo;
    }
}
