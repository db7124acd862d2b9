/*
 * Groups nullable paid and unpaid icon-title entries with non-null satellite imagery, which is
 * read from the key satellite_imagery.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class WeatherV4EmptyStateData(
    val paid: WeatherV4IconTitle?,
    val unpaid: WeatherV4IconTitle?,
    @SerializedName("satellite_imagery")
    val satelliteImagery: SatelliteImagery,
)
