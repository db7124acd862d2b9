/*
 * Models one section of a dynamic screen: an id, an index for ordering, paid and unpaid redirect
 * targets, and image, title and subtitle text, each kept as a base value plus English, Hindi and
 * Marathi variants. The three localized getters pick a variant by a caller-supplied language code.
 * They return null when the code is unknown or the chosen variant fails StringUtils.isNotBlank.
 * compareTo orders sections by index, so a sorted list follows the parsed index values.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.misano.leannutri.v3_1.utils.StringUtils;

public class SectionsData implements Comparable<SectionsData> {
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Returns the image for pref "en", "hi" or "mr" only when that variant passes
     * StringUtils.isNotBlank; for example, pref "mr" with imageMr failing the check returns null,
     * with no fallback to another language or to the base image field.
     */
    public String getImage(String pref) {
        switch (pref) {
            case "en":
                if (StringUtils.isNotBlank(imageEn)) {
                    return imageEn;
                }
                break;
            case "hi":
                if (StringUtils.isNotBlank(imageHi)) {
                    return imageHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(imageMr)) {
                    return imageMr;
                }
                break;
            default:
                break;
        }
        return null;

    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageEn(String imageEn) {
        this.imageEn = imageEn;
    }

    public void setImageHi(String imageHi) {
        this.imageHi = imageHi;
    }

    public void setImageMr(String imageMr) {
        this.imageMr = imageMr;
    }

    /**
     * Same per-language lookup over the sub_title variants; a null pref throws
     * NullPointerException from the String switch.
     */
    public String getSubtitle(String pref) {
        switch (pref) {
            case "en":
                if (StringUtils.isNotBlank(subTitleEn)) {
                    return subTitleEn;
                }
                break;
            case "hi":
                if (StringUtils.isNotBlank(subTitleHi)) {
                    return subTitleHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(subTitleMr)) {
                    return subTitleMr;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * The redirect objects are null when the JSON omits paid_redirect or unpaid_redirect, so
     * callers must check for null before reading the deeplink.
     */
    public DeeplinkRedirectionData getPaidRedirect() {
        return paidRedirect;
    }

    public void setPaidRedirect(DeeplinkRedirectionData paidRedirect) {
        this.paidRedirect = paidRedirect;
    }

    public DeeplinkRedirectionData getUnpaidRedirect() {
        return unpaidRedirect;
    }

    public void setUnpaidRedirect(DeeplinkRedirectionData unpaidRedirect) {
        this.unpaidRedirect = unpaidRedirect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public void setTitleMr(String titleMr) {
        this.titleMr = titleMr;
    }

    /**
     * Title lookup follows the getImage pattern: "en" returns titleEn when it passes the check,
     * otherwise null, and codes other than en, hi and mr always give null.
     */
    public String getTitle(String pref) {
        switch (pref) {
            case "en" :
                if (StringUtils.isNotBlank(titleEn)) {
                    return titleEn;
                }
                break;
            case "hi" :
                if (StringUtils.isNotBlank(titleHi)) {
                    return titleHi;
                }
                break;
            case "mr" :
                if (StringUtils.isNotBlank(titleMr)) {
                    return titleMr;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setSubTitleEn(String subTitleEn) {
        this.subTitleEn = subTitleEn;
    }

    public void setSubTitleHi(String subTitleHi) {
        this.subTitleHi = subTitleHi;
    }

    public void setSubTitleMr(String subTitleMr) {
        this.subTitleMr = subTitleMr;
    }

    /**
     * compareTo reads index, so it must be set on every section that gets sorted.
     */
    @Expose
    @SerializedName("index")
    private Integer index;

    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("image_en")
    private String imageEn;
    @Expose
    @SerializedName("image_hi")
    private String imageHi;
    @Expose
    @SerializedName("image_mr")
    private String imageMr;

    @Expose
    @SerializedName("sub_title")
    private String subtitle;
    @Expose
    @SerializedName("sub_title_en")
    private String subTitleEn;
    @Expose
    @SerializedName("sub_title_hi")
    private String subTitleHi;
    @Expose
    @SerializedName("sub_title_mr")
    private String subTitleMr;

    /**
     * The explicit null initializers match the Java default; Gson replaces them only when the key
     * is present.
     */
    @Expose
    @SerializedName("unpaid_redirect")
    private DeeplinkRedirectionData unpaidRedirect = null;

    @Expose
    @SerializedName("paid_redirect")
    private DeeplinkRedirectionData paidRedirect = null;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("title_en")
    private String titleEn;

    @Expose
    @SerializedName("title_hi")
    private String titleHi;

    @Expose
    @SerializedName("title_mr")
    private String titleMr;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Sorts ascending by index, for example indexes 3, 1, 2 become 1, 2, 3; a section with a null
     * index makes the comparison throw NullPointerException, and equal indexes compare as 0.
     */
    @Override
    public int compareTo(SectionsData o) {
        return this.getIndex().compareTo(o.getIndex());
    }
}
