/*
 * Holds localized title, subtitle and call-to-action strings that Gson fills from snake_case JSON
 * keys, with one field per language code: en, hi or mr. Each of the three lookup methods picks the
 * field for the given code and returns null when that field is missing or empty. Callers therefore
 * need only one null check before choosing other text. No fallback from one language to another
 * happens here.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are nullable, and any key absent from the payload leaves its field null.
 */
data class ImmediateUpdateData(
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_hi")
    val titleHi: String?,
    @SerializedName("title_mr")
    val titleMr: String?,
    @SerializedName("sub_title_en")
    val subTitleEn: String?,
    @SerializedName("sub_title_hi")
    val subTitleHi: String?,
    @SerializedName("sub_title_mr")
    val subTitleMr: String?,
    @SerializedName("cta_text_en")
    val ctaTextEn: String?,
    @SerializedName("cta_text_hi")
    val ctaTextHi: String?,
    @SerializedName("cta_text_mr")
    val ctaTextMr: String?,
) {
    /**
     * Matching is exact and case-sensitive, so "EN" or "en-IN" falls to the else branch and yields
     * null. For example, ctaText("hi") with ctaTextHi = "" returns null, not the empty string.
     */
    fun ctaText(langCode: String): String? {
        val updatedContent: String? = when (langCode) {
            "en" -> {
                if (ctaTextEn.isNullOrEmpty().not()) {
                    ctaTextEn
                } else {
                    null
                }
            }
            "hi" -> {
                if (ctaTextHi.isNullOrEmpty().not()) {
                    ctaTextHi
                } else {
                    null
                }
            }
            "mr" -> {
                if (ctaTextMr.isNullOrEmpty().not()) {
                    ctaTextMr
                } else {
                    null
                }
            }
            else -> null
        }
        return updatedContent
    }

    /**
     * Applies the same rules as ctaText to the sub_title_* fields.
     */
    fun subTitle(langCode: String): String? {
        val updatedContent: String? = when (langCode) {
            "en" -> {
                if (subTitleEn.isNullOrEmpty().not()) {
                    subTitleEn
                } else {
                    null
                }
            }
            "hi" -> {
                if (subTitleHi.isNullOrEmpty().not()) {
                    subTitleHi
                } else {
                    null
                }
            }
            "mr" -> {
                if (subTitleMr.isNullOrEmpty().not()) {
                    subTitleMr
                } else {
                    null
                }
            }
            else -> null
        }
        return updatedContent
    }

    /**
     * Applies the same rules to the title_* fields, and any other code such as "ta" returns null.
     */
    fun title(langCode: String): String? {
        val updatedContent: String? = when (langCode) {
            "en" -> {
                if (titleEn.isNullOrEmpty().not()) {
                    titleEn
                } else {
                    null
                }
            }
            "hi" -> {
                if (titleHi.isNullOrEmpty().not()) {
                    titleHi
                } else {
                    null
                }
            }
            "mr" -> {
                if (titleMr.isNullOrEmpty().not()) {
                    titleMr
                } else {
                    null
                }
            }
            else -> null
        }
        return updatedContent
    }
}
