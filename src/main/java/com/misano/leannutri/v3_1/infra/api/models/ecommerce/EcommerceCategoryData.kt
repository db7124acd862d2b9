/*
 * Carries one shop category for Gson, binding its snake_case JSON keys to camelCase fields through
 * SerializedName, with names in three languages, colors, a visibility flag and a mutable index.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.google.gson.annotations.SerializedName

data class EcommerceCategoryData(
    val id: Int,
    var name: String,
    val icon: String,
    val background: String,
    @field:SerializedName("cta_icon_color")
    val ctaIconColor: String,
    @field:SerializedName("text_color")
    val textColor: String,
    @field:SerializedName("name_en")
    val nameEn: String,
    @field:SerializedName("name_hi")
    val nameHi: String,
    @field:SerializedName("name_mr")
    val nameMr: String,
    val visible: Boolean,
    var index: Int
)
