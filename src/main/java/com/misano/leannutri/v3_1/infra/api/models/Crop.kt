package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * id and name have no c_2 key. id is var, so it can change.
 */
data class Crop(
    var id: Int,
    val name: String,
    @c_2("name_en") val nameEn: String,
    @c_2("image_url") val imageUrl: String,
    @c_2("is_plantation") val isPlantation: Boolean,
    @c_2("delta_sowing_harvesting")
    val deltaSowingHarvesting: Int,
    @c_2("title_variation") val titleVariation: String
)
