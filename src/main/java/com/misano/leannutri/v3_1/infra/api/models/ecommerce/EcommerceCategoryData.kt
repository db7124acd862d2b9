package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import w6.c_2

/**
 * Only name and index are mutable; every other field is fixed once constructed.
 */
data class EcommerceCategoryData(
    val id: Int,
    var name: String,
    val icon: String,
    val background: String,
    @field:c_2("cta_icon_color")
    val ctaIconColor: String,
    @field:c_2("text_color")
    val textColor: String,
    @field:c_2("name_en")
    val nameEn: String,
    @field:c_2("name_hi")
    val nameHi: String,
    @field:c_2("name_mr")
    val nameMr: String,
    val visible: Boolean,
    var index: Int
)
