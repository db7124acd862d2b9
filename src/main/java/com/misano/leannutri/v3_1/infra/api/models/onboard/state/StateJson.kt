/*
 * Gson wrapper whose data array is read into a list of State.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.state

import com.google.gson.annotations.SerializedName

data class StateJson(
    @SerializedName("data") val states: ArrayList<State>
)
