/*
 * Gson maps language_name and is_selected into a language entry whose selected flag stays mutable.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.language

import com.google.gson.annotations.SerializedName

data class Language(val code: String,
                    @SerializedName("language_name")
                    val languageName: String,
                    @SerializedName("is_selected")
                    var selected: Boolean)
