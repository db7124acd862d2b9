/*
 * Gson model pairing a pop id with its deeplink, read from snake_case keys.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class Pop(
    @SerializedName("pop_id")
    val popId:Int,
    @SerializedName("pop_deeplink")
    val popDeeplink:String
)
