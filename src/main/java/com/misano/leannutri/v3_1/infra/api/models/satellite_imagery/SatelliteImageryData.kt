/*
 * Pairs an untyped geoJson value with a non-null AdvisoryInformation block.
 */
package com.misano.leannutri.v3_1.infra.api.models.satellite_imagery

data class SatelliteImageryData(
    val geoJson: Any,
    val advisoryInformation: AdvisoryInformation
)
