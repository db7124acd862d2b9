/*
 * Holds an id and a name in three languages, and returns the name for a given language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class SdtvObject(
    val id: Int?,
    val nameEn: String?,
    val nameHi: String?,
    val nameMr: String?,
) {
    /**
     * Returns null for any code other than "en", "hi" or "mr", and for a null or empty name.
     */
    fun name(langCode: String): String? {
        return when (langCode) {
            "en" -> nameEn.let {
                if (it?.isNotEmpty() == true) it else null
            }
            "hi" -> nameHi.let {
                if (it?.isNotEmpty() == true) it else null
            }
            "mr" -> nameMr.let {
                if (it?.isNotEmpty() == true) it else null
            }
            else -> null
        }
    }
}
