/*
 * Describes one topic: a key, titles for each language, an icon, a redirection value, and a flag
 * that is false when the constructor is not given it.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class TopicItem(
    val key: String?,
    val title_en: String?,
    val title_hi: String?,
    val title_mr: String?,
    val icon: String?,
    val redirection: String?,
    val is_enable_vip_icon: Boolean? = false,
) {

    /**
     * An empty title is treated like a missing one, so callers get a non-empty string or null.
     * Codes other than the three shown return null.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!title_en.isNullOrEmpty()) {
                    title_en
                } else {
                    null
                }
            }

            "hi" -> {
                if (!title_hi.isNullOrEmpty()) {
                    title_hi
                } else {
                    null
                }
            }

            "mr" -> {
                if (!title_mr.isNullOrEmpty()) {
                    title_mr
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
}
