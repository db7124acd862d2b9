/*
 * Holds optional usage text in three languages and picks one by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductUsage (
        val usageInfoEn: String?,
        val usageInfoHi: String?,
        val usageInfoMr: String?
    ) {
        /**
         * Returns the en, hi or mr text only when it is non-null and non-empty, so an empty string
         * gives null, and so does any other code, e.g. usageInfo("fr").
         */
        fun usageInfo(langCode: String): String? {
            return when(langCode) {
                "en" -> {
                    if (usageInfoEn?.isNotEmpty() == true) usageInfoEn else null
                }
                "hi" -> {
                    if (usageInfoHi?.isNotEmpty() == true) usageInfoHi else null
                }
                "mr" -> {
                    if (usageInfoMr?.isNotEmpty() == true) usageInfoMr else null
                }
                else -> {
                    null
                }
            }
        }
    }
