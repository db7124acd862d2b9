/*
 * Gson model for one comparison row that pairs normalValue and normalPercent with bharatagriValue
 * and bharatagriPercent, plus an icon and an icon title in "hi", "mr" and "en" variants. The
 * values arrive as Strings and the percents as nullable Integers, so both are kept exactly as the
 * JSON sent them. getIconTitle picks the title by exact locale code; the other members are plain
 * accessors.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.misano.leannutri.v3_1.utils.StringUtils;

public class YieldExpComparison {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Kept as a String, so any formatting in the sent text comes back unchanged instead of being
     * parsed.
     */
    @SerializedName("normal_value")
    @Expose
    private String normalValue;
    /**
     * Nullable Integer: absent from the JSON it stays null, and unboxing it into an int throws
     * NullPointerException; the same holds for bharatagriPercent.
     */
    @SerializedName("normal_percent")
    @Expose
    private Integer normalPercent;
    @SerializedName("bharatagri_value")
    @Expose
    private String bharatagriValue;
    @SerializedName("bharatagri_percent")
    @Expose
    private Integer bharatagriPercent;
    /**
     * Unsuffixed title with no getter; getIconTitle(String) returns only the suffixed variants.
     */
    @SerializedName("icon_title")
    @Expose
    private String iconTitle;
    @SerializedName("icon_title_hi")
    @Expose
    private String iconTitleHi;
    @SerializedName("icon_title_mr")
    @Expose
    private String iconTitleMr;
    @SerializedName("icon_title_en")
    @Expose
    private String iconTitleEn;
    /**
     * A single icon with no localized variants, unlike the icon in UnTorriVioDynamicUIItem.
     */
    @SerializedName("icon")
    @Expose
    private String icon;

    /**
     * Looks up only "hi", "mr" and "en", and a variant counts only if StringUtils.isNotBlank
     * accepts it. Otherwise it returns null without using the unsuffixed iconTitle. A null
     * localeCode throws NullPointerException from the String switch.
     */
    public String getIconTitle(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(iconTitleHi)) {
                    return iconTitleHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(iconTitleMr)) {
                    return iconTitleMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(iconTitleEn)) {
                    return iconTitleEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Returns the boxed value, which is null when the key was missing.
     */
    public Integer getBharatagriPercent() {
        return bharatagriPercent;
    }

    public String getBharatagriValue() {
        return bharatagriValue;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNormalPercent() {
        return normalPercent;
    }

    public String getNormalValue() {
        return normalValue;
    }

    public void setBharatagriPercent(Integer bharatagriPercent) {
        this.bharatagriPercent = bharatagriPercent;
    }

    public void setBharatagriValue(String bharatagriValue) {
        this.bharatagriValue = bharatagriValue;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Sets the unsuffixed field only; getIconTitle(String) keeps returning the Hi, Mr or En value.
     */
    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setIconTitleEn(String iconTitleEn) {
        this.iconTitleEn = iconTitleEn;
    }

    public void setIconTitleHi(String iconTitleHi) {
        this.iconTitleHi = iconTitleHi;
    }

    public void setIconTitleMr(String iconTitleMr) {
        this.iconTitleMr = iconTitleMr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNormalPercent(Integer normalPercent) {
        this.normalPercent = normalPercent;
    }

    public void setNormalValue(String normalValue) {
        this.normalValue = normalValue;
    }
}
