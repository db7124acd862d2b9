/*
 * Holds one live-session filter option parsed from JSON: an index, an item key, and section and
 * option titles in en, hi and mr. The two language getters return the matching title only when
 * StringUtils.isNotBlank accepts it, and return null otherwise, never falling back to another
 * language. A local selection flag defaults to false, and options sort by index through compareTo.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.misano.leannutri.v3_1.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveSessionsFilterData implements Comparable<LiveSessionsFilterData> {

	@Expose
	@SerializedName("index")
	private Integer index;

	@Expose
	@SerializedName("item_key")
	private String itemKey;

	@Expose
	@SerializedName("section_title_en")
	private String sectionTitleEn;

	@Expose
	@SerializedName("section_title_hi")
	private String sectionTitleHi;

	@Expose
	@SerializedName("section_title_mr")
	private String sectionTitleMr;

	@Expose
	@SerializedName("title_en")
	private String titleEn;

	@Expose
	@SerializedName("title_hi")
	private String titleHi;

	@Expose
	@SerializedName("title_mr")
	private String titleMr;

	public Integer getIndex() {

		return index;
	}

	public String getItemKey() {

		return itemKey;
	}

	/**
	 * Unknown codes reach default and return null, and a null language throws NullPointerException
	 * from the String switch. Example: "mr" with sectionTitleMr unset returns null even when
	 * sectionTitleEn is filled.
	 */
	public String getSectionTitle(String language) {

		switch (language) {
			case "en":
				if (StringUtils.isNotBlank(sectionTitleEn)) {
					return sectionTitleEn;
				}
				break;
			case "hi":
				if (StringUtils.isNotBlank(sectionTitleHi)) {
					return sectionTitleHi;
				}
				break;
			case "mr":
				if (StringUtils.isNotBlank(sectionTitleMr)) {
					return sectionTitleMr;
				}
				break;
			default:
				break;
		}

		return null;
	}

	public Boolean getSelected() {

		return isSelected;
	}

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

	public void setIndex(Integer index) {

		this.index = index;
	}

	public void setItemKey(String itemKey) {

		this.itemKey = itemKey;
	}

	public void setSectionTitleEn(String sectionTitleEn) {

		this.sectionTitleEn = sectionTitleEn;
	}

	public void setSectionTitleHi(String sectionTitleHi) {

		this.sectionTitleHi = sectionTitleHi;
	}

	public void setSectionTitleMr(String sectionTitleMr) {

		this.sectionTitleMr = sectionTitleMr;
	}

	public void setSelected(Boolean selected) {

		isSelected = selected;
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
	 * Unlike the fields above, it has no Expose or SerializedName annotation; it starts false and
	 * changes through setSelected.
	 */
	private Boolean isSelected = false;

	/**
	 * Sorts in ascending order of index: 2 compared against 5 gives a negative result, so 2 sorts
	 * first. A null index on either object throws NullPointerException.
	 */
	@Override
	public int compareTo(LiveSessionsFilterData o) {

		return this.getIndex().compareTo(o.getIndex());
	}
}
