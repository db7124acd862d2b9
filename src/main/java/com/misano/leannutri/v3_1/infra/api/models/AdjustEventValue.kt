/*
 * Pairs a token with a boolean flag that Gson maps to set_revenue.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class AdjustEventValue(
    val token: String,
    @SerializedName("set_revenue")
    val setRevenue: Boolean
)
