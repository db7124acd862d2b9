package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * id and name have no SerializedName key. id is var, so it can change.
 */
data class Crop(
    var id: Int,
    val name: String,
    @SerializedName("name_en") val nameEn: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("is_plantation") val isPlantation: Boolean,
    @SerializedName("delta_sowing_harvesting")
    val deltaSowingHarvesting: Int,
    @SerializedName("title_variation") val titleVariation: String
)
