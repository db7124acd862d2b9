/*
 * Describes an advert's settings from a reply: targeting lists for platforms, crop and regions,
 * refresh settings, sharing and redirection options, the owning company, and the AdvertContentFk
 * items to show. Only the content list, id and sharable flag have getters.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertInfo {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives, such as a string,
     * number, map or list; the same holds for userType and the Object lists.
     */
    @Expose
    @SerializedName("type_of_product")
    private Object typeOfProduct;
    @Expose
    @SerializedName("platforms")
    private final List<Platform> platforms = null;
    @Expose
    @SerializedName("crop")
    private final List<Object> crop = null;
    @Expose
    @SerializedName("state")
    private final List<Object> state = null;
    @Expose
    @SerializedName("district")
    private final List<Object> district = null;
    @Expose
    @SerializedName("taluka")
    private final List<Object> taluka = null;
    @Expose
    @SerializedName("village")
    private final List<Object> village = null;
    @Expose
    @SerializedName("advert_content_fk")
    private List<AdvertContentFk> advertContentFk;
    @Expose
    @SerializedName("user_type")
    private Object userType;
    @Expose
    @SerializedName("refresh_freq")
    private Integer refreshFreq;
    @Expose
    @SerializedName("refresh_type")
    private String refreshType;
    @Expose
    @SerializedName("is_sharable")
    private Boolean isSharable;
    @Expose
    @SerializedName("default_language")
    private String defaultLanguage;
    @Expose
    @SerializedName("redirection_link")
    private String redirectionLink;
    @Expose
    @SerializedName("redirection_phonenumber")
    private String redirectionPhonenumber;
    @Expose
    @SerializedName("company_fk")
    private CompanyFk companyFk;

    /**
     * The only constructor takes just the content list, so an instance can be built around content
     * alone, with every other field left null.
     */
    public AdvertInfo(List<AdvertContentFk> advertContentFk) {
        this.advertContentFk = advertContentFk;
    }

    public List<AdvertContentFk> getAdvertContentFk() {
        return advertContentFk;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsSharable() {
        return isSharable;
    }

}
