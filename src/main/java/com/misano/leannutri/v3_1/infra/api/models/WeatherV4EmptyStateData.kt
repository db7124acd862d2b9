package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * Either variant may be null, but satelliteImagery is always declared non-null.
 */
data class WeatherV4EmptyStateData(
    val paid: WeatherV4IconTitle?,
    val unpaid: WeatherV4IconTitle?,
    @c_2("satellite_imagery")
    val satelliteImagery: SatelliteImagery,
)
