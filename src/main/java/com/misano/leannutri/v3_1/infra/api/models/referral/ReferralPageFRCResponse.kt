package com.misano.leannutri.v3_1.infra.api.models.referral

/**
 * Response to get the referral page information.
 */
data class ReferralPageFRCResponse(
    /**
     * Pre referral info.
     */
    val pre_referral: PrePostReferral,
    /**
     * Post referral info.
     */
    val post_referral: PrePostReferral,
    /**
     * The title for Earning Tips - English
     */
    val earning_tips_title_en: String,
    /**
     * The title for Earning Tips - Hindi
     */
    val earning_tips_title_hi: String,
    /**
     * The title for Earning Tips - Marathi
     */
    val earning_tips_title_mr: String,
    /**
     * List of Earning tips.
     */
    val earning_tips: ArrayList<EarningTips>,

    /**
     * The english version of the footer text.
     */
    val footer_text_en: String,
    /**
     * The hindi version of the footer text.
     */
    val footer_text_hi: String,
    /**
     * The marathi version of the footer text.
     */
    val footer_text_mr: String,
    /**
     * Error to be shown
     */
    val error: ReferralError?,

    /**
     * The English version of the Share Image.
     * This should be used to share the referral details.
     */
    val share_image_en: String?,
    /**
     * The Hindi version of the Share Image.
     * This should be used to share the referral details.
     */
    val share_image_hi: String?,
    /**
     * The Marathi version of the Share Image.
     * This should be used to share the referral details.
     */
    val share_image_mr: String?,
    /**
     * The English version of the Share Content.
     * This should be used along with the image to share the referral details.
     */
    val share_content_en: String?,
    /**
     * The hindi version of the Share Content.
     * This should be used along with the image to share the referral details.
     */
    val share_content_hi: String?,
    /**
     * The marathi version of the Share Content.
     * This should be used along with the image to share the referral details.
     */
    val share_content_mr: String?,
) {
    /**
     * Returns the title only for the exact codes "en", "hi" and "mr", so "EN" or "en-IN" give
     * null. An empty title also gives null, so null covers both an unknown code and a blank title.
     */
    fun earningTipsTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                // isNotEmpty does not trim, so a title made only of spaces is returned as it is.
                if (earning_tips_title_en.isNotEmpty()) {
                    earning_tips_title_en
                } else {
                    // This return leaves the whole function rather than yielding from the when;
                    // the result is the same null.
                    return null
                }
            }
            "hi" -> {
                if (earning_tips_title_hi.isNotEmpty()) {
                    earning_tips_title_hi
                } else {
                    return null
                }
            }
            "mr" -> {
                if (earning_tips_title_mr.isNotEmpty()) {
                    earning_tips_title_mr
                } else {
                    return null
                }
            }
            else -> null
        }
    }

    /**
     * Same rules as earningTipsTitle: exact "en", "hi" or "mr" match, and null for any other code
     * or for empty text.
     */
    fun footerText(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (footer_text_en.isNotEmpty()) {
                    footer_text_en
                } else {
                    return null
                }
            }
            "hi" -> {
                if (footer_text_hi.isNotEmpty()) {
                    footer_text_hi
                } else {
                    return null
                }
            }
            "mr" -> {
                if (footer_text_mr.isNotEmpty()) {
                    footer_text_mr
                } else {
                    return null
                }
            }
            else -> null
        }
    }

    /**
     * Null and empty values both come back as null. The safe call passes null through, and the
     * inline ifEmpty lambda returns null from the whole function.
     */
    fun shareImage(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                share_image_en?.ifEmpty {
                    return null
                }
            }
            "hi" -> {
                share_image_hi?.ifEmpty {
                    return null
                }
            }
            "mr" -> {
                share_image_mr?.ifEmpty {
                    return null
                }
            }
            else -> null
        }
    }

    /**
     * Same null and empty handling and language codes as shareImage.
     */
    fun shareContent(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                share_content_en?.ifEmpty {
                    return null
                }
            }
            "hi" -> {
                share_content_hi?.ifEmpty {
                    return null
                }
            }
            "mr" -> {
                share_content_mr?.ifEmpty {
                    return null
                }
            }
            else -> null
        }
    }
}
