package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * Constructor callers must pass mappingUrl, errorKey and farmId; the three flags default to false
 * when omitted.
 */
data class SatelliteImagery(@field:c_2("is_mapping") var isMapping: Boolean = false,
                            @field:c_2("is_mapping_valid") var isMappingValid: Boolean = false,
                            @field:c_2("is_imagery_available") var isImageryAvailable: Boolean = false,
                            @field:c_2("background_image") val mappingUrl: String,
                            @field:c_2("errors") var errorKey: String,
                            @field:c_2("farm_id") val farmId: Int,
                            @field:c_2("latest_imagery_date") val latestImageryDate: String?)
