/*
 * Holds one server-defined UI block decoded by Gson from a JSON object: text and media in "hi",
 * "mr" and "en" variants, colors, nested section, income and comparison data, and redirect
 * targets. The locale getters pick a variant by exact, case-sensitive code and return null instead
 * of falling back to another language or to the unsuffixed field. Items sort by the server-sent
 * index through compareTo, and isValidVideo combines the view type with the localized video. The
 * fields below the "pop" entry are client-side state, read and written only through their getters
 * and setters.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.misano.leannutri.data.model.db.DynamicNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.misano.leannutri.v3_1.utils.StringUtils;

public class UnTorriVioDynamicUIItem implements Comparable<UnTorriVioDynamicUIItem>{

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Compared with "video_view", ignoring case, in isValidVideo; a null value there throws
     * NullPointerException.
     */
    @SerializedName("view_type")
    @Expose
    private String viewType;
    /**
     * Unsuffixed title; getTitle(String) reads only the title_hi, title_mr and title_en values,
     * never this one.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title_hi")
    @Expose
    private String titleHi;
    @SerializedName("title_mr")
    @Expose
    private String titleMr;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("sub_title")
    @Expose
    private String subtitle;
    @SerializedName("sub_title_hi")
    @Expose
    private String subTitleHi;
    @SerializedName("sub_title_mr")
    @Expose
    private String subTitleMr;
    @SerializedName("sub_title_en")
    @Expose
    private String subTitleEn;
    @SerializedName("additional_text")
    @Expose
    private String additionalText;
    @SerializedName("additional_text_hi")
    @Expose
    private String additionalTextHi;
    @SerializedName("additional_text_mr")
    @Expose
    private String additionalTextMr;
    @SerializedName("additional_text_en")
    @Expose
    private String additionalTextEn;
    /**
     * Sort key for compareTo, so it must be non-null on every item that gets sorted.
     */
    @SerializedName("index")
    @Expose
    private Integer index;
    /**
     * Stays null when the JSON has no "sections" key, so callers check before iterating.
     */
    @SerializedName("sections")
    @Expose
    private List<SectionsData> sectionsDataList = null;
    @SerializedName("income")
    @Expose
    private List<IncomeData> incomeDataList = null;
    @SerializedName("income_comparison")
    @Expose
    private IncomeComparison incomeComparison = null;
    /**
     * Uses the same SectionsData type as each entry of sectionsDataList.
     */
    @SerializedName("left_comparison")
    @Expose
    private SectionsData leftComparison = null;
    @SerializedName("right_comparison")
    @Expose
    private SectionsData rightComparison = null;
    @SerializedName("background_image")
    @Expose
    private String backgroundImage;
    @SerializedName("background_image_hi")
    @Expose
    private String backgroundImageHi;
    @SerializedName("background_image_mr")
    @Expose
    private String backgroundImageMr;
    @SerializedName("background_image_en")
    @Expose
    private String backgroundImageEn;
    @SerializedName("background_color")
    @Expose
    private String backgroundColor;
    @SerializedName("text_color")
    @Expose
    private String textColor;
    @SerializedName("cta_bg_color")
    @Expose
    private String ctaBgColor;
    @SerializedName("cta_text_color")
    @Expose
    private String ctaTextColor;
    @SerializedName("cta_text")
    @Expose
    private String ctaText;
    @SerializedName("cta_text_hi")
    @Expose
    private String ctaTextHi;
    @SerializedName("cta_text_mr")
    @Expose
    private String ctaTextMr;
    @SerializedName("cta_text_en")
    @Expose
    private String ctaTextEn;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("icon_hi")
    @Expose
    private String iconHi;
    @SerializedName("icon_mr")
    @Expose
    private String iconMr;
    @SerializedName("icon_en")
    @Expose
    private String iconEn;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("image_hi")
    @Expose
    private String imageHi;
    @SerializedName("image_mr")
    @Expose
    private String imageMr;
    @SerializedName("image_en")
    @Expose
    private String imageEn;
    @SerializedName("video")
    @Expose
    private String video = null;
    /**
     * These three localized video values have no setters, unlike the other localized variants.
     */
    @SerializedName("video_hi")
    @Expose
    private final String videoHi = null;
    @SerializedName("video_mr")
    @Expose
    private final String videoMr = null;
    @SerializedName("video_en")
    @Expose
    private final String videoEn = null;
    /**
     * Paired targets keyed "unpaid_*" and "paid_*"; the caller chooses which pair to follow, and
     * each stays null when its key is absent.
     */
    @SerializedName("unpaid_redirect")
    @Expose
    private DeeplinkRedirectionData unpaidRedirect = null;
    @SerializedName("paid_redirect")
    @Expose
    private DeeplinkRedirectionData paidRedirect = null;
    @SerializedName("unpaid_cta")
    @Expose
    private DeeplinkRedirectionData unpaidCtaRedirect = null;
    @SerializedName("paid_cta")
    @Expose
    private DeeplinkRedirectionData paidCtaRedirect = null;
    @SerializedName("pop")
    @Expose
    private PopData popData = null;

    private Integer seekBarSelectedPosition = 0;
    private Integer viewpagerScrollState = 0;
    private Integer viewpagerCurrentPage = 0;
    /**
     * The only primitive flag here, so it can never be null, unlike isPlaying and the Wbda flags,
     * which become null if their setters get null.
     */
    private boolean isIncomeExpanded = false;
    private Boolean isPlaying = false;
    /**
     * Null until setWbdaNotificationsList is called; nothing in this class fills it from JSON.
     */
    private List<DynamicNotification> wbdaNotificationsList = null;
    private Boolean isWbdaErrorVisible = false;
    private Boolean isWbdaVisible = false;



    /**
     * Returns the "hi", "mr" or "en" variant only when StringUtils.isNotBlank accepts it. Any other
     * code, or an empty variant, yields null, and the unsuffixed additionalText is not consulted.
     * A null localeCode throws NullPointerException, because switching on a null String does.
     */
    public String getAdditionalText(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(additionalTextHi)) {
                    return additionalTextHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(additionalTextMr)) {
                    return additionalTextMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(additionalTextEn)) {
                    return additionalTextEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Same lookup as getAdditionalText: with backgroundImageHi null and backgroundImageEn set,
     * getBackgroundImage("hi") returns null, not the English image.
     */
    public String getBackgroundImage(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(backgroundImageHi)) {
                    return backgroundImageHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(backgroundImageMr)) {
                    return backgroundImageMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(backgroundImageEn)) {
                    return backgroundImageEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive, because a String switch compares with equals:
     * getCtaText("HI") falls to default and returns null even when ctaTextHi is set.
     */
    public String getCtaText(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(ctaTextHi)) {
                    return ctaTextHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(ctaTextMr)) {
                    return ctaTextMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(ctaTextEn)) {
                    return ctaTextEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Any code outside the three cases returns null, so callers need their own fallback; a null
     * code throws NullPointerException before any field is read.
     */
    public String getIcon(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(iconHi)) {
                    return iconHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(iconMr)) {
                    return iconMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(iconEn)) {
                    return iconEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Same three-way lookup; the unsuffixed image set by setImage is never returned here.
     */
    public String getImage(String localeCode) {
        switch (localeCode) {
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
            case "en":
                if (StringUtils.isNotBlank(imageEn)) {
                    return imageEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Reads subTitleHi, subTitleMr and subTitleEn only; the unsuffixed subtitle mapped to
     * "sub_title" is not part of this lookup.
     */
    public String getSubtitle(String localeCode) {
        switch (localeCode) {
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
            case "en":
                if (StringUtils.isNotBlank(subTitleEn)) {
                    return subTitleEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Example: with titleEn set and titleMr null, getTitle("en") returns titleEn and
     * getTitle("mr") returns null.
     */
    public String getTitle(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(titleHi)) {
                    return titleHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(titleMr)) {
                    return titleMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(titleEn)) {
                    return titleEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * isValidVideo calls this, so a null result here makes the item count as not a valid video.
     */
    public String getVideo(String localeCode) {
        switch (localeCode) {
            case "hi":
                if (StringUtils.isNotBlank(videoHi)) {
                    return videoHi;
                }
                break;
            case "mr":
                if (StringUtils.isNotBlank(videoMr)) {
                    return videoMr;
                }
                break;
            case "en":
                if (StringUtils.isNotBlank(videoEn)) {
                    return videoEn;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * True only when viewType equals "video_view" ignoring case and the localized video passes
     * isNotBlank; viewType "VIDEO_VIEW", code "en" and a non-blank videoEn give true. The &&
     * short-circuits, so a non-video item never reaches getVideo and a null code does not throw
     * then. A null viewType always throws NullPointerException.
     */
    public Boolean isValidVideo(String localeCode) {
        return getViewType().equalsIgnoreCase("video_view") && StringUtils.isNotBlank(getVideo(localeCode));
    }

    /**
     * Ascending by index: an item with index 2 against one with index 5 gives a negative result,
     * so sorting puts it first. Equal indexes give 0, and a stable sort such as Collections.sort
     * keeps those items in their input order. A null index on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(UnTorriVioDynamicUIItem unTorriVioDynamicUIItem) {
        return getIndex().compareTo(unTorriVioDynamicUIItem.getIndex());
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCtaBgColor() {
        return ctaBgColor;
    }

    public String getCtaTextColor() {
        return ctaTextColor;
    }

    public Integer getId() {
        return id;
    }

    public IncomeComparison getIncomeComparison() {
        return incomeComparison;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this item.
     */
    public List<IncomeData> getIncomeDataList() {
        return incomeDataList;
    }

    public Integer getIndex() {
        return index;
    }

    public SectionsData getLeftComparison() {
        return leftComparison;
    }

    public DeeplinkRedirectionData getPaidCtaRedirect() {
        return paidCtaRedirect;
    }

    public DeeplinkRedirectionData getPaidRedirect() {
        return paidRedirect;
    }

    /**
     * Returns the boxed field, which is null after setPlaying(null); unboxing it in a condition
     * would then throw.
     */
    public Boolean getPlaying() {
        return isPlaying;
    }

    public PopData getPopData() {
        return popData;
    }

    public SectionsData getRightComparison() {
        return rightComparison;
    }

    public List<SectionsData> getSectionsDataList() {
        return sectionsDataList;
    }

    public Integer getSeekBarSelectedPosition() {
        return seekBarSelectedPosition;
    }

    public String getTextColor() {
        return textColor;
    }

    public DeeplinkRedirectionData getUnpaidCtaRedirect() {
        return unpaidCtaRedirect;
    }

    public DeeplinkRedirectionData getUnpaidRedirect() {
        return unpaidRedirect;
    }

    public String getViewType() {
        return viewType;
    }

    public Integer getViewpagerCurrentPage() {
        return viewpagerCurrentPage;
    }

    public Integer getViewpagerScrollState() {
        return viewpagerScrollState;
    }

    public Boolean getWbdaErrorVisible() {
        return isWbdaErrorVisible;
    }

    public List<DynamicNotification> getWbdaNotificationsList() {
        return wbdaNotificationsList;
    }

    public Boolean getWbdaVisible() {
        return isWbdaVisible;
    }

    public boolean isIncomeExpanded() {
        return isIncomeExpanded;
    }

    /**
     * Sets the unsuffixed value, which getAdditionalText(String) never returns; the En, Hi and Mr
     * setters change what that getter yields.
     */
    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    public void setAdditionalTextEn(String additionalTextEn) {
        this.additionalTextEn = additionalTextEn;
    }

    public void setAdditionalTextHi(String additionalTextHi) {
        this.additionalTextHi = additionalTextHi;
    }

    public void setAdditionalTextMr(String additionalTextMr) {
        this.additionalTextMr = additionalTextMr;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBackgroundImageEn(String backgroundImageEn) {
        this.backgroundImageEn = backgroundImageEn;
    }

    public void setBackgroundImageHi(String backgroundImageHi) {
        this.backgroundImageHi = backgroundImageHi;
    }

    public void setBackgroundImageMr(String backgroundImageMr) {
        this.backgroundImageMr = backgroundImageMr;
    }

    public void setCtaBgColor(String ctaBgColor) {
        this.ctaBgColor = ctaBgColor;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCtaTextColor(String ctaTextColor) {
        this.ctaTextColor = ctaTextColor;
    }

    public void setCtaTextEn(String ctaTextEn) {
        this.ctaTextEn = ctaTextEn;
    }

    public void setCtaTextHi(String ctaTextHi) {
        this.ctaTextHi = ctaTextHi;
    }

    public void setCtaTextMr(String ctaTextMr) {
        this.ctaTextMr = ctaTextMr;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconEn(String iconEn) {
        this.iconEn = iconEn;
    }

    public void setIconHi(String iconHi) {
        this.iconHi = iconHi;
    }

    public void setIconMr(String iconMr) {
        this.iconMr = iconMr;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public void setIncomeComparison(IncomeComparison incomeComparison) {
        this.incomeComparison = incomeComparison;
    }

    public void setIncomeDataList(List<IncomeData> incomeDataList) {
        this.incomeDataList = incomeDataList;
    }

    public void setIncomeExpanded(boolean incomeExpanded) {
        isIncomeExpanded = incomeExpanded;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLeftComparison(SectionsData leftComparison) {
        this.leftComparison = leftComparison;
    }

    public void setPaidCtaRedirect(DeeplinkRedirectionData paidCtaRedirect) {
        this.paidCtaRedirect = paidCtaRedirect;
    }

    public void setPaidRedirect(DeeplinkRedirectionData paidRedirect) {
        this.paidRedirect = paidRedirect;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public void setPopData(PopData popData) {
        this.popData = popData;
    }

    public void setRightComparison(SectionsData rightComparison) {
        this.rightComparison = rightComparison;
    }

    /**
     * Stores the given list reference as is; passing null clears it.
     */
    public void setSectionsDataList(List<SectionsData> sectionsData) {
        this.sectionsDataList = sectionsData;
    }

    public void setSeekBarSelectedPosition(Integer seekBarSelectedPosition) {
        this.seekBarSelectedPosition = seekBarSelectedPosition;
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

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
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

    public void setUnpaidCtaRedirect(DeeplinkRedirectionData unpaidCtaRedirect) {
        this.unpaidCtaRedirect = unpaidCtaRedirect;
    }

    public void setUnpaidRedirect(DeeplinkRedirectionData unpaidRedirect) {
        this.unpaidRedirect = unpaidRedirect;
    }

    /**
     * Changes only the unsuffixed video field; getVideo and isValidVideo read the localized
     * variants and are unaffected.
     */
    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * A null here makes a later isValidVideo call throw.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setViewpagerCurrentPage(Integer viewpagerCurrentPage) {
        this.viewpagerCurrentPage = viewpagerCurrentPage;
    }

    public void setViewpagerScrollState(Integer viewpagerScrollState) {
        this.viewpagerScrollState = viewpagerScrollState;
    }

    public void setWbdaErrorVisible(Boolean wbdaErrorVisible) {
        isWbdaErrorVisible = wbdaErrorVisible;
    }

    /**
     * The only way this list gets a value; the same reference is kept.
     */
    public void setWbdaNotificationsList(List<DynamicNotification> wbdaNotificationsList) {
        this.wbdaNotificationsList = wbdaNotificationsList;
    }

    public void setWbdaVisible(Boolean wbdaVisible) {
        isWbdaVisible = wbdaVisible;
    }
}
