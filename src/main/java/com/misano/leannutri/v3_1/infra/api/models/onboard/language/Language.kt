package com.misano.leannutri.v3_1.infra.api.models.onboard.language

import w6.c_2

/**
 * Only selected is mutable, and changing it alters this instance's equals and hashCode.
 */
data class Language(val code: String,
                    @c_2("language_name")
                    val languageName: String,
                    @c_2("is_selected")
                    var selected: Boolean)
