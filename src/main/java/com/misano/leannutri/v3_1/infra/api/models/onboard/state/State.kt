/*
 * Gson model of one state, reading its English name from name_en.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.state

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("name_en") val nameEn: String,
    val language: String
)
