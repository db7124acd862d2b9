/*
 * Holds one reward event's coin amount and its text, image and call-to-action fields, each stored
 * once per language code. Five lookup methods resolve these fields by the same rule. Each picks
 * the field for "en", "hi" or "mr", and returns null both for any other code and for a null or
 * empty value. Callers can therefore treat null as "no content for this language".
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

/**
 * Every field is nullable and coins_rewarded is kept as text, so a response that omits any field
 * still builds an object; the lookups read only the title, sub_title, image, cta_title and
 * cta_redirection groups.
 */
data class RewardEventBasedData(
    val event_name: String?,
    val coins_rewarded: String?,
    val title_en: String?,
    val title_hi: String?,
    val title_mr: String?,
    val sub_title_en: String?,
    val sub_title_hi: String?,
    val sub_title_mr: String?,
    val image_en: String?,
    val image_hi: String?,
    val image_mr: String?,
    val cta_title_en: String?,
    val cta_title_hi: String?,
    val cta_title_mr: String?,
    val cta_redirection_en: String?,
    val cta_redirection_hi: String?,
    val cta_redirection_mr: String?,
) {
    /**
     * Codes are matched exactly, so "EN" or "en-IN" falls to the else branch; for example,
     * title("hi") with title_hi = "" returns null, not the empty string.
     */
    fun title(langCode: String): String? {
        when (langCode) {
            "en" -> {
                return if (!title_en.isNullOrEmpty()) title_en else null
            }

            "hi" -> {
                return if (!title_hi.isNullOrEmpty()) title_hi else null
            }

            "mr" -> {
                return if (!title_mr.isNullOrEmpty()) title_mr else null
            }

            else -> return null
        }
    }

    fun subTitle(langCode: String): String? {
        when (langCode) {
            "en" -> {
                return if (!sub_title_en.isNullOrEmpty()) sub_title_en else null
            }

            "hi" -> {
                return if (!sub_title_hi.isNullOrEmpty()) sub_title_hi else null
            }

            "mr" -> {
                return if (!sub_title_mr.isNullOrEmpty()) sub_title_mr else null
            }

            else -> return null
        }
    }

    fun image(langCode: String): String? {
        when (langCode) {
            "en" -> {
                return if (!image_en.isNullOrEmpty()) image_en else null
            }

            "hi" -> {
                return if (!image_hi.isNullOrEmpty()) image_hi else null
            }

            "mr" -> {
                return if (!image_mr.isNullOrEmpty()) image_mr else null
            }

            else -> return null
        }
    }

    fun ctaTitle(langCode: String): String? {
        when (langCode) {
            "en" -> {
                return if (!cta_title_en.isNullOrEmpty()) cta_title_en else null
            }

            "hi" -> {
                return if (!cta_title_hi.isNullOrEmpty()) cta_title_hi else null
            }

            "mr" -> {
                return if (!cta_title_mr.isNullOrEmpty()) cta_title_mr else null
            }

            else -> return null
        }
    }

    /**
     * There is no fallback to another language, so ctaRedirection("mr") returns null when
     * cta_redirection_mr is empty, even if cta_redirection_en is set.
     */
    fun ctaRedirection(langCode: String): String? {
        when (langCode) {
            "en" -> {
                return if (!cta_redirection_en.isNullOrEmpty()) cta_redirection_en else null
            }

            "hi" -> {
                return if (!cta_redirection_hi.isNullOrEmpty()) cta_redirection_hi else null
            }

            "mr" -> {
                return if (!cta_redirection_mr.isNullOrEmpty()) cta_redirection_mr else null
            }

            else -> return null
        }
    }
}
