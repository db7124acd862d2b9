/*
 * Describes one inline section by its id, its type read from section_type, and its entries read
 * from inline_api, which stays null when that key is missing.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

import com.google.gson.annotations.SerializedName

data class InlineSection(
    val id: Int,
    @SerializedName("section_type") val sectionType: String,
    @SerializedName("inline_api") val inlineApi: ArrayList<InlineApiData>?
)
