/*
 * Holds share images and share texts for each language, all nullable, and picks one by language
 * code. Both lookups use the same rule, so callers get either a non-empty string or null.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ShareContent(
    val share_image_en: String?,
    val share_image_hi: String?,
    val share_image_mr: String?,
    val share_content_en: String?,
    val share_content_hi: String?,
    val share_content_mr: String?,
) {

    /**
     * The code must match "en", "hi" or "mr" exactly, with case counting. An empty text counts as
     * absent: share_content_hi = "" gives null, and no other language is tried instead.
     */
    fun shareContent(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!share_content_en.isNullOrEmpty()) share_content_en
                else null
            }

            "hi" -> {
                if (!share_content_hi.isNullOrEmpty()) share_content_hi
                else null
            }

            "mr" -> {
                if (!share_content_mr.isNullOrEmpty()) share_content_mr
                else null
            }

            else -> {
                null
            }
        }
    }

    /**
     * Uses the same rule as shareContent on the image fields, so "EN" or an empty image string
     * gives null.
     */
    fun shareImage(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!share_image_en.isNullOrEmpty()) share_image_en
                else null
            }

            "hi" -> {
                if (!share_image_hi.isNullOrEmpty()) share_image_hi
                else null
            }

            "mr" -> {
                if (!share_image_mr.isNullOrEmpty()) share_image_mr
                else null
            }

            else -> {
                null
            }
        }
    }
}
