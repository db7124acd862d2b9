/*
 * Holds one pest's details parsed from JSON with Gson. The @SerializedName fields read snake_case
 * keys, and the other fields match JSON keys by their property names.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since Gson leaves absent keys as null. The var lists can be reassigned
 * after parsing.
 */
data class PopPestDetailsData(
    val id: Int?,
    val pest: String?,
    @field:SerializedName("short_description")
    val shortDescription: String?,
    val images: ArrayList<PopPestDetailsImages>?,
    var symptoms: ArrayList<PopPestSymptomsData>?,
    @field:SerializedName("preventive_measure_pest_control_combinations")
    var preventiveMeasurePestControlCombinations: ArrayList<PopPestPreventiveMeasureData>?,
    @field:SerializedName("pest_control_combinations")
    var pestControlCombinations: ArrayList<PestControlCombinationsData>?,
    var preventiveMeasureCustomList: ArrayList<PopDetailsCustomListItem>?,
    var controlMeasureCustomList: ArrayList<PopDetailsCustomListItem>?,
    var descriptionList: ArrayList<PopPestSymptomsData>?,
)
