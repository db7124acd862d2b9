/*
 * Maps a farm's satellite imagery status from JSON through Gson, using the snake_case names given
 * in SerializedName.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * The three flags default to false, and mappingUrl and errorKey are read from the background_image
 * and errors keys, not from keys matching their own names.
 */
data class SatelliteImagery(@field:SerializedName("is_mapping") var isMapping: Boolean = false,
                            @field:SerializedName("is_mapping_valid") var isMappingValid: Boolean = false,
                            @field:SerializedName("is_imagery_available") var isImageryAvailable: Boolean = false,
                            @field:SerializedName("background_image") val mappingUrl: String,
                            @field:SerializedName("errors") var errorKey: String,
                            @field:SerializedName("farm_id") val farmId: Int,
                            @field:SerializedName("latest_imagery_date") val latestImageryDate: String?)
