/*
 * Holds the localized text for a section about expiring coins, which Gson parses from snake_case
 * JSON keys into English, Hindi and Marathi variants of each text. Callers pass a language code to
 * an accessor, and the accessor returns the field for that language. Every accessor returns null
 * for any code other than "en", "hi" or "mr", and also when the chosen field was absent from the
 * JSON.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the payload leaves its field null. ctaRedirection
 * is the only field with one value shared by all languages.
 */
data class CoinsExpiringSectionEntity(
    @SerializedName("expiring_n_days_en") val expiringInNDaysEn: String?,
    @SerializedName("expiring_n_days_hi") val expiringInNDaysHi: String?,
    @SerializedName("expiring_n_days_mr") val expiringInNDaysMr: String?,
    @SerializedName("expiring_today_en") val expiringTodayEn: String?,
    @SerializedName("expiring_today_hi") val expiringTodayHi: String?,
    @SerializedName("expiring_today_mr") val expiringTodayMr: String?,
    @SerializedName("expiring_tomorrow_en") val expiringTomorrowEn: String?,
    @SerializedName("expiring_tomorrow_hi") val expiringTomorrowHi: String?,
    @SerializedName("expiring_tomorrow_mr") val expiringTomorrowMr: String?,

    @SerializedName("sub_title_en") val subTitleEn: String?,
    @SerializedName("sub_title_hi") val subTitleHi: String?,
    @SerializedName("sub_title_mr") val subTitleMr: String?,

    @SerializedName("cta_title_en") val ctaTitleEn: String?,
    @SerializedName("cta_title_hi") val ctaTitleHi: String?,
    @SerializedName("cta_title_mr") val ctaTitleMr: String?,

    @SerializedName("cta_redirection") val ctaRedirection: String?
) {
    /**
     * Matching is exact and case-sensitive, so "EN" or "en-IN" falls to the else branch and yields
     * null, the same result as a known code whose title was never sent.
     */
    fun ctaTitle(language: String): String? {
        return when (language) {
            "en" -> ctaTitleEn
            "hi" -> ctaTitleHi
            "mr" -> ctaTitleMr
            else -> null
        }
    }

    /**
     * Returns the stored text unchanged, with no day count substituted here.
     */
    fun expiringInNDays(language: String): String? {
        return when (language) {
            "en" -> expiringInNDaysEn
            "hi" -> expiringInNDaysHi
            "mr" -> expiringInNDaysMr
            else -> null
        }
    }

    fun subTitle(language: String): String? {
        return when (language) {
            "en" -> subTitleEn
            "hi" -> subTitleHi
            "mr" -> subTitleMr
            else -> null
        }
    }

    fun expiringTomorrow(language: String): String? {
        return when (language) {
            "en" -> expiringTomorrowEn
            "hi" -> expiringTomorrowHi
            "mr" -> expiringTomorrowMr
            else -> null
        }
    }

    /**
     * Works like the other accessors, so callers must handle null for both unknown codes and
     * missing text.
     */
    fun expiringToday(language: String): String? {
        return when (language) {
            "en" -> expiringTodayEn
            "hi" -> expiringTodayHi
            "mr" -> expiringTodayMr
            else -> null
        }
    }
}
