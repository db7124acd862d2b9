/*
 * Stores an icon, a redirection and titles in three languages, with a lookup that picks one title
 * by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class WeatherV4IconTitle(
    val icon: String?,
    val title_en: String?,
    val title_hi: String?,
    val title_mr: String?,
    val redirection: String?,
) {
    /**
     * Only exact matches on hi, mr or en return a title, so a code such as "EN" or "fr" yields
     * null.
     */
    fun getTitle(lang: String): String? =
        when(lang) {
            "hi" -> title_hi
            "mr" -> title_mr
            "en" -> title_en
            else -> null
        }
}
