/*
 * Holds screen-level content parsed by Gson: a per-language screen title, plus paid and unpaid
 * maps from string keys to ActiveInActiveObj. Either map may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.video_call_static_page

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class VideoCallStaticPageData(
  @SerializedName("screen_title_en")
  val screenTitleEn: String?,
  @SerializedName("screen_title_hi")
  val screenTitleHi: String?,
  @SerializedName("screen_title_mr")
  val screenTitleMr: String?,
  val paid: HashMap<String, ActiveInActiveObj>?,
  val unpaid: HashMap<String, ActiveInActiveObj>?
) {
  /**
   * Returns null for an empty variant or an unrecognised code, the same rule the accessors in
   * VideoCallDayObj use.
   */
  fun screenTitle(langCode: String): String? {
    when (langCode) {
      "en" -> {
        if (!screenTitleEn.isNullOrEmpty()) return screenTitleEn
      }
      "hi" -> {
        if (!screenTitleHi.isNullOrEmpty()) return screenTitleHi
      }
      "mr" -> {
        if (!screenTitleMr.isNullOrEmpty()) return screenTitleMr
      }
    }
    return null
  }
}
