/*
 * Holds one ordered product's titles and variant titles in three languages, with its image URL and
 * quantity, and picks a title by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class ProductData(
    val titleEn: String?,
    val titleHi: String?,
    val titleMr: String?,
    val variantTitleEn: String?,
    val variantTitleHi: String?,
    val variantTitleMr: String?,
    val imageUrl: String?,
    val quantity: String?,
) {
    /**
     * Matches only the exact codes "en", "hi" and "mr". Any other code, a null field or an empty
     * string gives null, so callers must supply their own fallback.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> titleEn.let {
                if (it?.isNotEmpty() == true) it else null
            }
            "hi" -> titleHi.let {
                if (it?.isNotEmpty() == true) it else null
            }
            "mr" -> titleMr.let {
                if (it?.isNotEmpty() == true) it else null
            }
            else -> null
        }
    }
    /**
     * Works the same way as title; for example, variantTitle("hi") with variantTitleHi = ""
     * returns null.
     */
    fun variantTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> variantTitleEn.let {
                if (it?.isNotEmpty() == true) it else null
            }
            "hi" -> variantTitleHi.let {
                if (it?.isNotEmpty() == true) it else null
            }
            "mr" -> variantTitleMr.let {
                if (it?.isNotEmpty() == true) it else null
            }
            else -> null
        }
    }
}
