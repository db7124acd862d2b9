/*
 * Describes an income comparison block: an id, two titles each stored as a base string plus
 * English, Hindi and Marathi variants, and two nested YieldExpComparison objects for yield and
 * expenditure. Gson fills the fields from snake_case keys, and the title getters then choose a
 * variant by a language code passed in by the caller. Both getters share one rule: a known code
 * whose variant passes StringUtils.isNotBlank returns that variant, and every other case returns
 * null, so callers must handle null.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.misano.leannutri.v3_1.utils.StringUtils;

public class IncomeComparison {

    /**
     * Worked case: with pref "hi", bharatagriTitleHi is returned if it passes the check; otherwise
     * the case breaks out and the method returns null without trying English or the base title. An
     * unknown code such as "ta" also gives null, and a null pref throws NullPointerException.
     */
    public String getBharatagriTitle(String pref) {
        switch (pref) {
            case "en":
                if (StringUtils.isNotBlank(bharatagriTitleEn)) {
                    return bharatagriTitleEn;
                }
                break;
            case "hi":
                if (StringUtils.isNotBlank(bharatagriTitleHi)) {
                    return bharatagriTitleHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(bharatagriTitleMr)) {
                    return bharatagriTitleMr;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setBharatagriTitle(String bharatagriTitle) {
        this.bharatagriTitle = bharatagriTitle;
    }

    public void setBharatagriTitleEn(String bharatagriTitleEn) {
        this.bharatagriTitleEn = bharatagriTitleEn;
    }

    public void setBharatagriTitleHi(String bharatagriTitleHi) {
        this.bharatagriTitleHi = bharatagriTitleHi;
    }

    public void setBharatagriTitleMr(String bharatagriTitleMr) {
        this.bharatagriTitleMr = bharatagriTitleMr;
    }

    public void setNormalTitle(String normalTitle) {
        this.normalTitle = normalTitle;
    }

    public void setNormalTitleEn(String normalTitleEn) {
        this.normalTitleEn = normalTitleEn;
    }

    public void setNormalTitleHi(String normalTitleHi) {
        this.normalTitleHi = normalTitleHi;
    }

    public void setNormalTitleMr(String normalTitleMr) {
        this.normalTitleMr = normalTitleMr;
    }

    /**
     * Same lookup as getBharatagriTitle over the normal_title variants; for example, pref "en"
     * with normalTitleEn failing the check returns null.
     */
    public String getNormalTitle(String pref) {
        switch (pref) {
            case "en":
                if (StringUtils.isNotBlank(normalTitleEn)) {
                    return normalTitleEn;
                }
                break;
            case "hi":
                if (StringUtils.isNotBlank(normalTitleHi)) {
                    return normalTitleHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(normalTitleMr)) {
                    return normalTitleMr;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the nested expenditure object as parsed; it stays null when the JSON lacks the
     * expenditure_comparison key.
     */
    public YieldExpComparison getExpenditureComparison() {
        return expenditureComparison;
    }

    public void setExpenditureComparison(YieldExpComparison expenditureComparison) {
        this.expenditureComparison = expenditureComparison;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public YieldExpComparison getYieldComparison() {
        return yieldComparison;
    }

    public void setYieldComparison(YieldExpComparison yieldComparison) {
        this.yieldComparison = yieldComparison;
    }

    @Expose
    @SerializedName("bharatagri_title")
    private String bharatagriTitle;

    @Expose
    @SerializedName("bharatagri_title_en")
    private String bharatagriTitleEn;

    @Expose
    @SerializedName("bharatagri_title_hi")
    private String bharatagriTitleHi;

    @Expose
    @SerializedName("bharatagri_title_mr")
    private String bharatagriTitleMr;

    @Expose
    @SerializedName("expenditure_comparison")
    private YieldExpComparison expenditureComparison;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("normal_title")
    private String normalTitle;

    @Expose
    @SerializedName("normal_title_en")
    private String normalTitleEn;

    @Expose
    @SerializedName("normal_title_hi")
    private String normalTitleHi;

    @Expose
    @SerializedName("normal_title_mr")
    private String normalTitleMr;

    @Expose
    @SerializedName("yield_comparison")
    private YieldExpComparison yieldComparison;
}
