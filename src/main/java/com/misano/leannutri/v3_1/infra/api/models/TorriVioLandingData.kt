/*
 * Landing payload of three sections; the JSON key satellite_imagery fills satelliteImagery.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class TorriVioLandingData(

    val plan: Plan,
    val wbda: Wbda,
    @SerializedName("satellite_imagery")
    val satelliteImagery: SatelliteImagery
)
