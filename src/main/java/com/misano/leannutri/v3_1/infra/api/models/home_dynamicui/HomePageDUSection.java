/*
 * Gson-mapped model of one home-screen section: @SerializedName ties each JSON key to a field, and
 * most text, video and image values are stored once for each language code "en", "hi" and "mr".
 * The language-aware getters pick the variant for the given code. They return null when that
 * variant is blank or the code is unknown, and never fall back to another language. Title and
 * subtitle first try their HTML variant and only then the plain one. A few unannotated fields hold
 * state the client sets after parsing, and sections sort ascending by their order value.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.misano.leannutri.v3_1.infra.api.models.wallet.CoinsExpiryData;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.util.InputValidator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * below run first. A key absent from the JSON keeps its initial value, while an explicit JSON null
 * replaces it with null.
 */
public class HomePageDUSection implements Comparable<HomePageDUSection> {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * isValidVideo compares this case-insensitively against "VIDEO_VIEW" and calls a method on it,
     * so it must be non-null by then.
     */
    @SerializedName("section_type")
    @Expose
    private String sectionType;
    /**
     * These HTML titles take priority over the plain titleEn/Hi/Mr fields in getTitle; the suffix
     * of each field matches the language code that selects it.
     */
    @SerializedName("title_html_en")
    @Expose
    private String titleHtmlEn;
    @SerializedName("title_html_hi")
    @Expose
    private String titleHtmlHi;
    @SerializedName("title_html_mr")
    @Expose
    private String titleHtmlMr;
    /**
     * Plain titles are read only when the HTML title for the same code is blank or missing.
     */
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("title_hi")
    @Expose
    private String titleHi;
    @SerializedName("title_mr")
    @Expose
    private String titleMr;
    /**
     * The same HTML-first rule as the titles applies to these subtitles through getSubTitle.
     */
    @SerializedName("sub_title_html_en")
    @Expose
    private String subTitleHtmlEn;
    @SerializedName("sub_title_html_hi")
    @Expose
    private String subTitleHtmlHi;
    @SerializedName("sub_title_html_mr")
    @Expose
    private String subTitleHtmlMr;
    @SerializedName("sub_title_en")
    @Expose
    private String subTitleEn;
    @SerializedName("sub_title_hi")
    @Expose
    private String subTitleHi;
    @SerializedName("sub_title_mr")
    @Expose
    private String subTitleMr;
    /**
     * Colour values here and below are kept as raw strings; nothing in this class parses or checks
     * them.
     */
    @SerializedName("title_text_color")
    @Expose
    private String titleTextColor;
    @SerializedName("button_text_en")
    @Expose
    private String buttonTextEn;
    @SerializedName("button_text_hi")
    @Expose
    private String buttonTextHi;
    @SerializedName("button_text_mr")
    @Expose
    private String buttonTextMr;
    @SerializedName("button_background_color")
    @Expose
    private String buttonBackgroundColor;
    @SerializedName("button_text_color")
    @Expose
    private String buttonTextColor;
    /**
     * getDeeplinkRedirection picks between paidRedirect and unpaidRedirect; the two CTA redirects
     * are reachable only through their own plain getters.
     */
    @SerializedName("paid_redirect")
    @Expose
    private String paidRedirect;
    @SerializedName("paid_cta_redirect")
    @Expose
    private String paidCtaRedirect;
    @SerializedName("unpaid_redirect")
    @Expose
    private String unpaidRedirect;
    @SerializedName("unpaid_cta_redirect")
    @Expose
    private String unpaidCtaRedirect;
    /**
     * getVideoUrl reads these per-language URLs, and isValidVideo checks the result.
     */
    @SerializedName("video_url_en")
    @Expose
    private String videoUrlEn;
    @SerializedName("video_url_hi")
    @Expose
    private String videoUrlHi;
    @SerializedName("video_url_mr")
    @Expose
    private String videoUrlMr;
    @SerializedName("background_color")
    @Expose
    private String backgroundColor;
    @SerializedName("footer_text_en")
    @Expose
    private String footerTextEn;
    @SerializedName("footer_text_hi")
    @Expose
    private String footerTextHi;
    @SerializedName("footer_text_mr")
    @Expose
    private String footerTextMr;
    /**
     * This is the only sort key for compareTo; a null here makes any comparison involving this
     * section throw.
     */
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("endpoint")
    @Expose
    private String endpoint;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * These maps are declared as LinkedHashMap, so Gson fills them in the key order of the JSON
     * object. getBackgroundImage and getImage hand them out under the wider HashMap type, with
     * that iteration order intact.
     */
    @SerializedName("background_image_en")
    @Expose
    private LinkedHashMap<String, String> backgroundImageEn;
    @SerializedName("background_image_hi")
    @Expose
    private LinkedHashMap<String, String> backgroundImageHi;
    @SerializedName("background_image_mr")
    @Expose
    private LinkedHashMap<String, String> backgroundImageMr;
    @SerializedName("image_en")
    @Expose
    private LinkedHashMap<String, String> imageEn;
    @SerializedName("image_hi")
    @Expose
    private LinkedHashMap<String, String> imageHi;
    @SerializedName("image_mr")
    @Expose
    private LinkedHashMap<String, String> imageMr;
    /**
     * Item descriptions follow the same per-language, blank-means-null lookup as the button and
     * footer texts.
     */
    @SerializedName("item_description_en")
    @Expose
    private String itemDescriptionEn;
    @SerializedName("item_description_hi")
    @Expose
    private String itemDescriptionHi;
    @SerializedName("item_description_mr")
    @Expose
    private String itemDescriptionMr;
    /**
     * This has no initializer, so it stays null when is_template is absent from the JSON.
     */
    @SerializedName("is_template")
    @Expose
    private Boolean isTemplate;
    @SerializedName("top_right_bg_image")
    @Expose
    private String topRightBgImage;
    @SerializedName("product_name_color")
    @Expose
    private String productNameColor;
    @SerializedName("selling_price_color")
    @Expose
    private String sellingPriceColor;
    @SerializedName("mrp_color")
    @Expose
    private String mrpColor;
    @SerializedName("content_1_color")
    @Expose
    private String content1Color;
    @SerializedName("content_2_color")
    @Expose
    private String content2Color;
    @SerializedName("dosage_color")
    @Expose
    private String dosageColor;

    @SerializedName("bg_color_start")
    @Expose
    private String bgColorStart;
    @SerializedName("bg_color_end")
    @Expose
    private String bgColorEnd;
    /**
     * This stays null rather than empty when inline_api is absent.
     */
    @SerializedName("inline_api")
    @Expose
    private List<InlineApiData> inlineApiDataList = null;

    /**
     * When their keys are absent, the popup flags default to false, and enableLine and enableSpace
     * below default to true.
     */
    @SerializedName("use_popup_paid")
    @Expose
    private Boolean usePopupPaid = false;

    @SerializedName("use_popup_unpaid")
    @Expose
    private Boolean usePopupUnpaid = false;

    /**
     * The popup redirect objects default to null, independently of the usePopup flags; nothing
     * here links the two.
     */
    @SerializedName("popup_redirect_paid")
    @Expose
    private InAppPopUpRedirect popupRedirectPaid = null;

    @SerializedName("popup_redirect_unpaid")
    @Expose
    private InAppPopUpRedirect popupRedirectUnpaid = null;

    @SerializedName("enable_line")
    @Expose
    private Boolean enableLine = true;

    @SerializedName("enable_space")
    @Expose
    private Boolean enableSpace = true;

    /**
     * Like uiItems and inlineData below, this list has no initializer and is null when its key is
     * missing.
     */
    @SerializedName("category_inline_data")
    @Expose
    private ArrayList<EcomCategoryInlineData> categoryInlineList;

    @SerializedName("ui_items")
    @Expose
    private List<SectionUIItem> uiItems;

    @SerializedName("inline_data")
    @Expose
    private List<InlineTemplateData> inlineData = null;

    private Boolean enableShimmer = true;

    private CoinsExpiryData coinsExpiryData = null;
    /**
     * The error texts have a single value each, unlike the per-language JSON texts above.
     */
    private String errorTitle;
    private String errorSubTitle;
    private String errorCtaText;
    private Boolean isPlaying = false;

    public String getAlias() {
        return alias;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the stored map for the code as is, even when it is empty, unlike the text getters
     * that test for blank. Any code outside the three gives null, and a null code throws
     * NullPointerException from the string switch.
     */
    public HashMap<String, String> getBackgroundImage(String languageCode) {
        switch (languageCode) {
            case "en":
                return backgroundImageEn;
            case "hi":
                return backgroundImageHi;
            case "mr":
                return backgroundImageMr;
        }
        return null;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public String getBgColorStart() {
        return bgColorStart;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    /**
     * Blank or missing text for the requested code yields null, never another language's text. For
     * example, code "hi" with only buttonTextEn set returns null.
     */
    public String getButtonText(String languageCode) {
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(buttonTextEn)) return buttonTextEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(buttonTextHi)) return buttonTextHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(buttonTextMr)) return buttonTextMr;
                break;
        }
        return null;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public ArrayList<EcomCategoryInlineData> getCategoryInlineList() {
        return categoryInlineList;
    }

    public CoinsExpiryData getCoinsExpiryData() {
        return coinsExpiryData;
    }

    public String getContent1Color() {
        return content1Color;
    }

    public String getContent2Color() {
        return content2Color;
    }

    /**
     * true selects the paid redirect and false the unpaid one. A blank choice returns null, with
     * no fallback to the other redirect and no use of the CTA redirects.
     */
    public String getDeeplinkRedirection(boolean isLoggedInUser) {
        if (isLoggedInUser) {
            if (StringUtils.isNotBlank(getPaidRedirect())) return getPaidRedirect();
        } else {
            if (StringUtils.isNotBlank(getUnpaidRedirect())) return getUnpaidRedirect();
        }
        return null;
    }

    public String getDosageColor() {
        return dosageColor;
    }

    public Boolean getEnableLine() {
        return enableLine;
    }

    public Boolean getEnableShimmer() {
        return enableShimmer;
    }

    public Boolean getEnableSpace() {
        return enableSpace;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getErrorCtaText() {
        return errorCtaText;
    }

    public String getErrorSubTitle() {
        return errorSubTitle;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * Same lookup as getButtonText: only the requested language, and null when that text is blank
     * or the code is unknown.
     */
    public String getFooterText(String languageCode) {
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(footerTextEn)) return footerTextEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(footerTextHi)) return footerTextHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(footerTextMr)) return footerTextMr;
                break;
        }
        return null;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Same map lookup as getBackgroundImage, over the image_* fields instead.
     */
    public HashMap<String, String> getImage(String languageCode) {
        switch (languageCode) {
            case "en":
                return imageEn;
            case "hi":
                return imageHi;
            case "mr":
                return imageMr;
        }
        return null;
    }

    public List<InlineApiData> getInlineApiDataList() {
        return inlineApiDataList;
    }

    public List<InlineTemplateData> getInlineData() {
        return inlineData;
    }

    /**
     * Each break falls through to the shared return null, so a blank description and an unknown
     * code give the same result.
     */
    public String getItemDescription(String languageCode) {
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(itemDescriptionEn)) return itemDescriptionEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(itemDescriptionHi)) return itemDescriptionHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(itemDescriptionMr)) return itemDescriptionMr;
                break;
        }
        return null;
    }

    public String getMrpColor() {
        return mrpColor;
    }

    public Integer getOrder() {
        return order;
    }

    public String getPaidCtaRedirect() {
        return paidCtaRedirect;
    }

    public String getPaidRedirect() {
        return paidRedirect;
    }

    /**
     * This reads the unannotated isPlaying field, which only setPlaying changes after
     * construction.
     */
    public Boolean getPlaying() {
        return isPlaying;
    }

    public InAppPopUpRedirect getPopupRedirectPaid() {
        return popupRedirectPaid;
    }

    public InAppPopUpRedirect getPopupRedirectUnpaid() {
        return popupRedirectUnpaid;
    }

    public String getProductNameColor() {
        return productNameColor;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getSellingPriceColor() {
        return sellingPriceColor;
    }

    /**
     * getSubTitleHtml is called twice, once to test and once to return, and both calls read the
     * same unchanged fields. Trace: for code "mr" with subTitleHtmlMr null and subTitleMr "Sub",
     * the result is "Sub"; if subTitleHtmlMr were "<b>Sub</b>", that string would win.
     */
    public String getSubTitle(String languageCode) {
        if (StringUtils.isNotBlank(getSubTitleHtml(languageCode)))
            return getSubTitleHtml(languageCode);
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(subTitleEn)) return subTitleEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(subTitleHi)) return subTitleHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(subTitleMr)) return subTitleMr;
                break;
        }
        return null;
    }

    /**
     * Like the other text getters, this returns null for a blank value or an unknown code, which
     * is what lets getSubTitle fall through to the plain subtitle.
     */
    public String getSubTitleHtml(String languageCode) {
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(subTitleHtmlEn)) return subTitleHtmlEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(subTitleHtmlHi)) return subTitleHtmlHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(subTitleHtmlMr)) return subTitleHtmlMr;
                break;
        }
        return null;
    }

    /**
     * Same two-step order as getSubTitle: the HTML title for the code wins, then the plain title,
     * then null. For code "en" with titleHtmlEn blank and titleEn "Offers", the result is
     * "Offers", even if titleHtmlHi is set.
     */
    public String getTitle(String languageCode) {
        if (StringUtils.isNotBlank(getTitleHtml(languageCode)))
            return getTitleHtml(languageCode);
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(titleEn)) return titleEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(titleHi)) return titleHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(titleMr)) return titleMr;
                break;
        }
        return null;
    }

    public String getTitleHtml(String languageCode) {
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(titleHtmlEn)) return titleHtmlEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(titleHtmlHi)) return titleHtmlHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(titleHtmlMr)) return titleHtmlMr;
                break;
        }
        return null;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getTopRightBgImage() {
        return topRightBgImage;
    }

    public List<SectionUIItem> getUiItems() {
        return uiItems;
    }

    public String getUnpaidCtaRedirect() {
        return unpaidCtaRedirect;
    }

    public String getUnpaidRedirect() {
        return unpaidRedirect;
    }

    public Boolean getUsePopupPaid() {
        return usePopupPaid;
    }

    public Boolean getUsePopupUnpaid() {
        return usePopupUnpaid;
    }

    /**
     * The null returned for a blank URL or an unknown code is passed on unchanged to the URL check
     * in isValidVideo.
     */
    public String getVideoUrl(String languageCode) {
        switch (languageCode) {
            case "en":
                if (StringUtils.isNotBlank(videoUrlEn)) return videoUrlEn;
                break;
            case "hi":
                if (StringUtils.isNotBlank(videoUrlHi)) return videoUrlHi;
                break;
            case "mr":
                if (StringUtils.isNotBlank(videoUrlMr)) return videoUrlMr;
                break;
        }
        return null;
    }

    /**
     * Returns the boxed value, which is null when is_template was absent, so unboxing it in a
     * condition would throw.
     */
    public Boolean isTemplate() {
        return isTemplate;
    }

    /**
     * Both tests must hold: the section type equals "VIDEO_VIEW" ignoring case, and
     * InputValidator.isYoutubeUrl accepts the URL for the code. The && skips the URL check for any
     * other section type, and a null sectionType throws before either test.
     */
    public Boolean isValidVideo(String languageCode) {
        return getSectionType().equalsIgnoreCase("VIDEO_VIEW")
                && InputValidator.isYoutubeUrl(getVideoUrl(languageCode));
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * This and the other map setters store the caller's reference directly, so later changes to
     * that map show through getBackgroundImage and getImage.
     */
    public void setBackgroundImageEn(LinkedHashMap<String, String> backgroundImageEn) {
        this.backgroundImageEn = backgroundImageEn;
    }

    public void setBackgroundImageHi(LinkedHashMap<String, String> backgroundImageHi) {
        this.backgroundImageHi = backgroundImageHi;
    }

    public void setBackgroundImageMr(LinkedHashMap<String, String> backgroundImageMr) {
        this.backgroundImageMr = backgroundImageMr;
    }

    public void setBgColorEnd(String bgColorEnd) {
        this.bgColorEnd = bgColorEnd;
    }

    public void setBgColorStart(String bgColorStart) {
        this.bgColorStart = bgColorStart;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setButtonTextEn(String buttonTextEn) {
        this.buttonTextEn = buttonTextEn;
    }

    public void setButtonTextHi(String buttonTextHi) {
        this.buttonTextHi = buttonTextHi;
    }

    public void setButtonTextMr(String buttonTextMr) {
        this.buttonTextMr = buttonTextMr;
    }

    public void setCategoryInlineList(ArrayList<EcomCategoryInlineData> categoryInlineList) {
        this.categoryInlineList = categoryInlineList;
    }

    public void setCoinsExpiryData(CoinsExpiryData coinsExpiryData) {
        this.coinsExpiryData = coinsExpiryData;
    }

    public void setContent1Color(String content1Color) {
        this.content1Color = content1Color;
    }

    public void setContent2Color(String content2Color) {
        this.content2Color = content2Color;
    }

    public void setDosageColor(String dosageColor) {
        this.dosageColor = dosageColor;
    }

    public void setEnableLine(Boolean enableLine) {
        this.enableLine = enableLine;
    }

    public void setEnableShimmer(Boolean enableShimmer) {
        this.enableShimmer = enableShimmer;
    }

    public void setEnableSpace(Boolean enableSpace) {
        this.enableSpace = enableSpace;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setErrorCtaText(String errorCtaText) {
        this.errorCtaText = errorCtaText;
    }

    public void setErrorSubTitle(String errorSubTitle) {
        this.errorSubTitle = errorSubTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setFooterTextEn(String footerTextEn) {
        this.footerTextEn = footerTextEn;
    }

    public void setFooterTextHi(String footerTextHi) {
        this.footerTextHi = footerTextHi;
    }

    public void setFooterTextMr(String footerTextMr) {
        this.footerTextMr = footerTextMr;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageEn(LinkedHashMap<String, String> imageEn) {
        this.imageEn = imageEn;
    }

    public void setImageHi(LinkedHashMap<String, String> imageHi) {
        this.imageHi = imageHi;
    }

    public void setImageMr(LinkedHashMap<String, String> imageMr) {
        this.imageMr = imageMr;
    }

    public void setInlineApiDataList(List<InlineApiData> inlineApiDataList) {
        this.inlineApiDataList = inlineApiDataList;
    }

    public void setInlineData(List<InlineTemplateData> inlineData) {
        this.inlineData = inlineData;
    }

    /**
     * The setter is named setIsTemplate while the getter is isTemplate(); both work on the same
     * boxed field.
     */
    public void setIsTemplate(Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setItemDescriptionEn(String itemDescriptionEn) {
        this.itemDescriptionEn = itemDescriptionEn;
    }

    public void setItemDescriptionHi(String itemDescriptionHi) {
        this.itemDescriptionHi = itemDescriptionHi;
    }

    public void setItemDescriptionMr(String itemDescriptionMr) {
        this.itemDescriptionMr = itemDescriptionMr;
    }

    public void setMrpColor(String mrpColor) {
        this.mrpColor = mrpColor;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPaidCtaRedirect(String paidCtaRedirect) {
        this.paidCtaRedirect = paidCtaRedirect;
    }

    public void setPaidRedirect(String paidRedirect) {
        this.paidRedirect = paidRedirect;
    }

    /**
     * This writes the isPlaying field; the getter and setter pair is named getPlaying/setPlaying.
     */
    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public void setPopupRedirectPaid(InAppPopUpRedirect popupRedirectPaid) {
        this.popupRedirectPaid = popupRedirectPaid;
    }

    public void setPopupRedirectUnpaid(InAppPopUpRedirect popupRedirectUnpaid) {
        this.popupRedirectUnpaid = popupRedirectUnpaid;
    }

    public void setProductNameColor(String productNameColor) {
        this.productNameColor = productNameColor;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public void setSellingPriceColor(String sellingPriceColor) {
        this.sellingPriceColor = sellingPriceColor;
    }

    public void setSubTitleEn(String subTitleEn) {
        this.subTitleEn = subTitleEn;
    }

    public void setSubTitleHi(String subTitleHi) {
        this.subTitleHi = subTitleHi;
    }

    public void setSubTitleHtmlEn(String subTitleHtmlEn) {
        this.subTitleHtmlEn = subTitleHtmlEn;
    }

    public void setSubTitleHtmlHi(String subTitleHtmlHi) {
        this.subTitleHtmlHi = subTitleHtmlHi;
    }

    public void setSubTitleHtmlMr(String subTitleHtmlMr) {
        this.subTitleHtmlMr = subTitleHtmlMr;
    }

    public void setSubTitleMr(String subTitleMr) {
        this.subTitleMr = subTitleMr;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public void setTitleHtmlEn(String titleHtmlEn) {
        this.titleHtmlEn = titleHtmlEn;
    }

    public void setTitleHtmlHi(String titleHtmlHi) {
        this.titleHtmlHi = titleHtmlHi;
    }

    public void setTitleHtmlMr(String titleHtmlMr) {
        this.titleHtmlMr = titleHtmlMr;
    }

    public void setTitleMr(String titleMr) {
        this.titleMr = titleMr;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTopRightBgImage(String topRightBgImage) {
        this.topRightBgImage = topRightBgImage;
    }

    public void setUiItems(List<SectionUIItem> uiItems) {
        this.uiItems = uiItems;
    }

    public void setUnpaidCtaRedirect(String unpaidCtaRedirect) {
        this.unpaidCtaRedirect = unpaidCtaRedirect;
    }

    public void setUnpaidRedirect(String unpaidRedirect) {
        this.unpaidRedirect = unpaidRedirect;
    }

    public void setUsePopupPaid(Boolean usePopupPaid) {
        this.usePopupPaid = usePopupPaid;
    }

    public void setUsePopupUnpaid(Boolean usePopupUnpaid) {
        this.usePopupUnpaid = usePopupUnpaid;
    }

    public void setVideoUrlEn(String videoUrlEn) {
        this.videoUrlEn = videoUrlEn;
    }

    public void setVideoUrlHi(String videoUrlHi) {
        this.videoUrlHi = videoUrlHi;
    }

    public void setVideoUrlMr(String videoUrlMr) {
        this.videoUrlMr = videoUrlMr;
    }

    /**
     * Sorts ascending by order: orders 3 and 1 give a positive result, so the order-1 section
     * comes first. Equal orders return 0, so a stable sort such as List.sort keeps those sections
     * in their list order. A null order throws NullPointerException, on this side from calling
     * compareTo on null and on the other side from unboxing.
     */
    @Override
    public int compareTo(HomePageDUSection other) {
        return this.getOrder().compareTo(other.getOrder());
    }
}
