/*
 * Holds one FAQ entry whose title and subtitle come in English, Hindi and Marathi from Gson-mapped
 * JSON keys, and returns the text for a language code. When the chosen translation is null or
 * empty, it falls back to English.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.google.gson.annotations.SerializedName

data class ProductFAQ(
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_hi") val titleHi: String?,
    @SerializedName("title_mr") val titleMr: String?,
    @SerializedName("sub_title_en") val subTitleEn: String?,
    @SerializedName("sub_title_hi") val subTitleHi: String?,
    @SerializedName("sub_title_mr") val subTitleMr: String?,
    var isFaqExpanded: Boolean = false) {

  /**
   * Any code other than "mr" or "hi", "en" included, returns titleEn directly, and that can itself
   * be null. For example, title("hi") with titleHi null returns titleEn.
   */
  fun title(langCode: String): String? {
    return when (langCode) {
      "mr" -> if (titleMr.isNullOrEmpty()) titleEn else titleMr
      "hi" -> if (titleHi.isNullOrEmpty()) titleEn else titleHi
      else -> titleEn
    }
  }

  fun subTitle(langCode: String): String? {
    return when (langCode) {
      "mr" -> if (subTitleMr.isNullOrEmpty()) subTitleEn else subTitleMr
      "hi" -> if (subTitleHi.isNullOrEmpty()) subTitleEn else subTitleHi
      else -> subTitleEn
    }
  }
}
