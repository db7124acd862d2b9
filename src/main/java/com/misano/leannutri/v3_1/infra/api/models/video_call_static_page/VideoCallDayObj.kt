/*
 * Holds one localized content entry that Gson builds from snake_case JSON keys. It carries
 * English, Hindi and Marathi variants of a title, subtitle, image and call-to-action label, plus
 * one redirect value. Each accessor returns the variant that matches the language code only when
 * it is non-empty. There is no fallback to another language, so callers must handle null.
 */
package com.misano.leannutri.v3_1.infra.api.models.video_call_static_page

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null rather than
 * failing parsing.
 */
data class VideoCallDayObj(
  @SerializedName("title_en")
  val titleEn: String?,
  @SerializedName("title_hi")
  val titleHi: String?,
  @SerializedName("title_mr")
  val titleMr: String?,
  @SerializedName("sub_title_en")
  val SubTitleEn: String?,
  @SerializedName("sub_title_hi")
  val SubTitleHi: String?,
  @SerializedName("sub_title_mr")
  val SubTitleMr: String?,
  @SerializedName("image_en")
  val imageEn: String?,
  @SerializedName("image_hi")
  val imageHi: String?,
  @SerializedName("image_mr")
  val imageMr: String?,
  @SerializedName("cta_title_en")
  val ctaTitleEn: String?,
  @SerializedName("cta_title_hi")
  val ctaTitleHi: String?,
  @SerializedName("cta_title_mr")
  val ctaTitleMr: String?,
  @SerializedName("cta_redirect")
  val ctaRedirect: String?
) {
  /**
   * Matching is exact and case-sensitive. For example, title("hi") with titleHi = "" returns null,
   * and title("EN") or title("fr") also returns null.
   */
  fun title(langCode: String): String? {
    when (langCode) {
      "en" -> {
        if (!titleEn.isNullOrEmpty()) return titleEn
      }
      "hi" -> {
        if (!titleHi.isNullOrEmpty()) return titleHi
      }
      "mr" -> {
        if (!titleMr.isNullOrEmpty()) return titleMr
      }
    }
    return null
  }

  fun ctaTitle(langCode: String): String? {
    when (langCode) {
      "en" -> {
        if (!ctaTitleEn.isNullOrEmpty()) return ctaTitleEn
      }
      "hi" -> {
        if (!ctaTitleHi.isNullOrEmpty()) return ctaTitleHi
      }
      "mr" -> {
        if (!ctaTitleMr.isNullOrEmpty()) return ctaTitleMr
      }
    }
    return null
  }

  fun image(langCode: String): String? {
    when (langCode) {
      "en" -> {
        if (!imageEn.isNullOrEmpty()) return imageEn
      }
      "hi" -> {
        if (!imageHi.isNullOrEmpty()) return imageHi
      }
      "mr" -> {
        if (!imageMr.isNullOrEmpty()) return imageMr
      }
    }
    return null
  }
  /**
   * subTitle reads the capitalised SubTitle* properties under the same exact-match rule.
   * ctaRedirect has no language variants and no accessor in this class.
   */
  fun subTitle(langCode: String): String? {
    when (langCode) {
      "en" -> {
        if (!SubTitleEn.isNullOrEmpty()) return SubTitleEn
      }
      "hi" -> {
        if (!SubTitleHi.isNullOrEmpty()) return SubTitleHi
      }
      "mr" -> {
        if (!SubTitleMr.isNullOrEmpty()) return SubTitleMr
      }
    }
    return null
  }
}
