/*
 * Gson maps the title_* and sub_title_* JSON keys onto per-language fields, and title and subTitle
 * each pick one field by language code. Only "en", "hi" and "mr" are recognised. Any other code,
 * or a null or empty field for the chosen language, yields null, with no fallback to another
 * language.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

import com.google.gson.annotations.SerializedName

data class SectionItem(
    val key: String?,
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
    val image: String?,
    val redirection: String?)
{
    /**
     * Uses the same lookup as title, applied to the sub-title fields.
     */
    fun subTitle(langCode: String): String? {
        when(langCode) {
            "en" -> if((subTitleEn != null) && (subTitleEn.isNotEmpty()))
                return subTitleEn
            "hi"-> if((subTitleHi != null) && (subTitleHi.isNotEmpty()))
                return subTitleHi
            "mr"-> if((subTitleMr != null) && (subTitleMr.isNotEmpty()))
                return subTitleMr
            else -> return null
        }
        // Reached when a recognised language's field is null or empty.
        return null
    }

    fun title(langCode: String): String? {
        when(langCode) {
            "en" -> if((titleEn != null) && (titleEn.isNotEmpty()))
                return titleEn
            "hi"-> if((titleHi != null) && (titleHi.isNotEmpty()))
                return titleHi
            "mr"-> if((titleMr != null) && (titleMr.isNotEmpty()))
                return titleMr
            else -> return null
        }
        // For example, title("hi") with titleHi = "" returns null here, even when titleEn is set.
        return null
    }
}
