/*
 * Describes one navigation drawer entry deserialized from JSON by Gson. It holds per-language text
 * in en, hi and mr variants, separate paid and unpaid titles, redirects and backgrounds,
 * visibility flags and a version window. The language getters switch on the code and return the
 * matching field only when StringUtils.isNotBlank accepts it, otherwise null, with no fallback to
 * another language. The paid-aware getters take a Boolean and pick the paid or unpaid variant.
 * Items sort by index through compareTo, and pendingOrdersCount is a count held alongside the
 * parsed data.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.misano.leannutri.v3_1.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavDrawerItemData implements Comparable<NavDrawerItemData> {

	/**
	 * Background image values for the paid and unpaid states; getBackgroundImage returns exactly
	 * one of the two, depending on its argument.
	 */
	@Expose
	@SerializedName("background_paid")
	private String backgroundPaid;

	@Expose
	@SerializedName("background_unpaid")
	private String backgroundUnpaid;

	@Expose
	@SerializedName("icon")
	private String icon;

	@Expose
	@SerializedName("index")
	private Integer index;

	@Expose
	@SerializedName("item_key")
	private String itemkey;

	/**
	 * Version window bounds are exposed only as raw Integer values; nothing in this class compares
	 * them with an app version.
	 */
	@Expose
	@SerializedName("max_version")
	private Integer maxVersion;

	@Expose
	@SerializedName("min_version")
	private Integer minVersion;

	/**
	 * Redirect targets per language for the paid state, read through getPaidRedirect; the unpaid
	 * set further down is read through getUnpaidRedirect in the same way.
	 */
	@Expose
	@SerializedName("paid_redirect_en")
	private String paidRedirectEn;

	@Expose
	@SerializedName("paid_redirect_hi")
	private String paidRedirectHi;

	@Expose
	@SerializedName("paid_redirect_mr")
	private String paidRedirectMr;

	@Expose
	@SerializedName("sub_title_en")
	private String subTitleEn;

	@Expose
	@SerializedName("sub_title_hi")
	private String subTitleHi;

	@Expose
	@SerializedName("sub_title_mr")
	private String subTitleMr;

	@Expose
	@SerializedName("text_color")
	private String textColor;

	@Expose
	@SerializedName("title_en")
	private String titleEn;

	@Expose
	@SerializedName("title_hi")
	private String titleHi;

	@Expose
	@SerializedName("title_mr")
	private String titleMr;

	/**
	 * The paid and unpaid title sets are read only by getTitleServiceItem, while getTitle reads
	 * the plain title_* fields instead.
	 */
	@Expose
	@SerializedName("title_paid_en")
	private String titlePaidEn;

	@Expose
	@SerializedName("title_paid_hi")
	private String titlePaidHi;

	@Expose
	@SerializedName("title_paid_mr")
	private String titlePaidMr;

	@Expose
	@SerializedName("title_unpaid_en")
	private String titleUnpaidEn;

	@Expose
	@SerializedName("title_unpaid_hi")
	private String titleUnpaidHi;

	@Expose
	@SerializedName("title_unpaid_mr")
	private String titleUnpaidMr;

	@Expose
	@SerializedName("unpaid_redirect_en")
	private String unpaidRedirectEn;

	@Expose
	@SerializedName("unpaid_redirect_hi")
	private String unpaidRedirectHi;

	@Expose
	@SerializedName("unpaid_redirect_mr")
	private String unpaidRedirectMr;

	@Expose
	@SerializedName("web_page_url_en")
	private String webPageUrlEn;

	@Expose
	@SerializedName("web_page_url_hi")
	private String webPageUrlHi;

	@Expose
	@SerializedName("web_page_url_mr")
	private String webPageUrlMr;

	/**
	 * Gson builds objects with the no-argument constructor when one exists, so these false
	 * defaults hold when the key is absent; an explicit JSON null still overwrites them, and the
	 * Boolean getters then return null.
	 */
	@Expose
	@SerializedName("is_visible")
	private Boolean isVisible = false;

	@Expose
	@SerializedName("is_paid_visible")
	private Boolean isPaidVisible = false;

	@Expose
	@SerializedName("is_unpaid_visible")
	private Boolean isUnPaidVisible = false;

	@Expose
	@SerializedName("is_new")
	private Boolean isNew = false;

	/**
	 * Carries no Expose or SerializedName annotation, unlike the fields above; it starts at 0, and
	 * setPendingOrdersCount is the only method here that changes it.
	 */
	private int pendingOrdersCount = 0;

	/**
	 * Unboxes isPaid, so a null argument throws NullPointerException; true picks backgroundPaid
	 * and false picks backgroundUnpaid, and either of those may itself be null.
	 */
	public String getBackgroundImage(Boolean isPaid) {

		return isPaid ? backgroundPaid : backgroundUnpaid;
	}

	public String getIcon() {

		return icon;
	}

	public Integer getIndex() {

		return index;
	}

	public String getItemkey() {

		return itemkey;
	}

	public Integer getMaxVersion() {

		return maxVersion;
	}

	public Integer getMinVersion() {

		return minVersion;
	}

	public Boolean getNew() {

		return isNew;
	}

	/**
	 * A null language throws NullPointerException in the String switch, and unknown codes return
	 * null. Example: "hi" with paidRedirectHi unset returns null rather than the English redirect.
	 */
	public String getPaidRedirect(String language) {

		switch (language) {

			case "en":
				if (StringUtils.isNotBlank(paidRedirectEn)) {
					return paidRedirectEn;
				}
				break;
			case "hi":
				if (StringUtils.isNotBlank(paidRedirectHi)) {
					return paidRedirectHi;
				}
				break;
			case "mr":
				if (StringUtils.isNotBlank(paidRedirectMr)) {
					return paidRedirectMr;
				}
				break;
			default:
				break;
		}

		return null;
	}

	public Boolean getPaidVisible() {

		return isPaidVisible;
	}

	public int getPendingOrdersCount() {

		return pendingOrdersCount;
	}

	/**
	 * Follows the same per-language rule as getTitle, but reads the sub_title_* fields.
	 */
	public String getSubTitle(String language) {

		switch (language) {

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

	public String getTextColor() {

		return textColor;
	}

	/**
	 * Reads only title_en, title_hi and title_mr, independent of paid state. Example: "en" with a
	 * blank titleEn returns null.
	 */
	public String getTitle(String language) {

		switch (language) {

			case "en":
				if (StringUtils.isNotBlank(titleEn)) {
					return titleEn;
				}
				break;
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
			default:
				break;
		}

		return null;
	}

	/**
	 * isPaid is unboxed, so null throws NullPointerException. Example: isPaid false with "en"
	 * returns titleUnpaidEn when it is not blank; a paid item with a blank titlePaidEn returns
	 * null without falling back to titleUnpaidEn or titleEn.
	 */
	public String getTitleServiceItem(Boolean isPaid, String language) {

		if (isPaid) {
			switch (language) {
				case "en":
					if (StringUtils.isNotBlank(titlePaidEn)) {
						return titlePaidEn;
					}
					break;
				case "hi":
					if (StringUtils.isNotBlank(titlePaidHi)) {
						return titlePaidHi;
					}
					break;
				case "mr":
					if (StringUtils.isNotBlank(titlePaidMr)) {
						return titlePaidMr;
					}
					break;
				default:
					break;
			}
		} else {
			switch (language) {
				case "en":
					if (StringUtils.isNotBlank(titleUnpaidEn)) {
						return titleUnpaidEn;
					}
					break;
				case "hi":
					if (StringUtils.isNotBlank(titleUnpaidHi)) {
						return titleUnpaidHi;
					}
					break;
				case "mr":
					if (StringUtils.isNotBlank(titleUnpaidMr)) {
						return titleUnpaidMr;
					}
					break;
				default:
					break;
			}
		}

		return null;
	}

	public Boolean getUnPaidVisible() {

		return isUnPaidVisible;
	}

	/**
	 * Mirrors getPaidRedirect, but over the unpaid_redirect_* fields.
	 */
	public String getUnpaidRedirect(String language) {

		switch (language) {

			case "en":

				if (StringUtils.isNotBlank(unpaidRedirectEn)) {
					return unpaidRedirectEn;
				}
				break;
			case "hi":
				if (StringUtils.isNotBlank(unpaidRedirectHi)) {
					return unpaidRedirectHi;
				}
				break;
			case "mr":
				if (StringUtils.isNotBlank(unpaidRedirectMr)) {
					return unpaidRedirectMr;
				}
				break;
			default:
				break;
		}

		return null;
	}

	public Boolean getVisible() {

		return isVisible;
	}

	/**
	 * Uses the same rule as the other language getters: the matching web_page_url_* value if it is
	 * not blank, otherwise null.
	 */
	public String getWebPageUrl(String language) {

		switch (language) {

			case "en":
				if (StringUtils.isNotBlank(webPageUrlEn)) {
					return webPageUrlEn;
				}
				break;
			case "hi":
				if (StringUtils.isNotBlank(webPageUrlHi)) {
					return webPageUrlHi;
				}
				break;
			case "mr":
				if (StringUtils.isNotBlank(webPageUrlMr)) {
					return webPageUrlMr;
				}
				break;
			default:
				break;
		}

		return null;
	}

	public void setBackgroundPaid(String backgroundPaid) {

		this.backgroundPaid = backgroundPaid;
	}

	public void setBackgroundUnpaid(String backgroundUnpaid) {

		this.backgroundUnpaid = backgroundUnpaid;
	}

	public void setIcon(String icon) {

		this.icon = icon;
	}

	public void setIndex(Integer index) {

		this.index = index;
	}

	public void setItemkey(String itemkey) {

		this.itemkey = itemkey;
	}

	public void setMaxVersion(Integer maxVersion) {

		this.maxVersion = maxVersion;
	}

	public void setMinVersion(Integer minVersion) {

		this.minVersion = minVersion;
	}

	/**
	 * Accessors for isNew are named getNew and setNew, and the other is* flags drop the prefix in
	 * the same way.
	 */
	public void setNew(Boolean aNew) {

		isNew = aNew;
	}

	public void setPaidRedirectEn(String paidRedirectEn) {

		this.paidRedirectEn = paidRedirectEn;
	}

	public void setPaidRedirectHi(String paidRedirectHi) {

		this.paidRedirectHi = paidRedirectHi;
	}

	public void setPaidRedirectMr(String paidRedirectMr) {

		this.paidRedirectMr = paidRedirectMr;
	}

	public void setPaidVisible(Boolean paidVisible) {

		isPaidVisible = paidVisible;
	}

	public void setPendingOrdersCount(int pendingOrdersCount) {

		this.pendingOrdersCount = pendingOrdersCount;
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

	public void setTextColor(String textColor) {

		this.textColor = textColor;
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

	public void setTitlePaidEn(String titlePaidEn) {

		this.titlePaidEn = titlePaidEn;
	}

	public void setTitlePaidHi(String titlePaidHi) {

		this.titlePaidHi = titlePaidHi;
	}

	public void setTitlePaidMr(String titlePaidMr) {

		this.titlePaidMr = titlePaidMr;
	}

	public void setTitleUnpaidEn(String titleUnpaidEn) {

		this.titleUnpaidEn = titleUnpaidEn;
	}

	public void setTitleUnpaidHi(String titleUnpaidHi) {

		this.titleUnpaidHi = titleUnpaidHi;
	}

	public void setTitleUnpaidMr(String titleUnpaidMr) {

		this.titleUnpaidMr = titleUnpaidMr;
	}

	public void setUnPaidVisible(Boolean unPaidVisible) {

		isUnPaidVisible = unPaidVisible;
	}

	public void setUnpaidRedirectEn(String unpaidRedirectEn) {

		this.unpaidRedirectEn = unpaidRedirectEn;
	}

	public void setUnpaidRedirectHi(String unpaidRedirectHi) {

		this.unpaidRedirectHi = unpaidRedirectHi;
	}

	public void setUnpaidRedirectMr(String unpaidRedirectMr) {

		this.unpaidRedirectMr = unpaidRedirectMr;
	}

	public void setVisible(Boolean visible) {

		isVisible = visible;
	}

	public void setWebPageUrlEn(String webPageUrlEn) {

		this.webPageUrlEn = webPageUrlEn;
	}

	public void setWebPageUrlHi(String webPageUrlHi) {

		this.webPageUrlHi = webPageUrlHi;
	}

	public void setWebPageUrlMr(String webPageUrlMr) {

		this.webPageUrlMr = webPageUrlMr;
	}

	/**
	 * Sorts in ascending order of index: 1 compared against 3 gives a negative result, so 1 sorts
	 * first. A null index on either item throws NullPointerException.
	 */
	@Override
	public int compareTo(NavDrawerItemData o) {

		return this.getIndex().compareTo(o.getIndex());
	}
}
