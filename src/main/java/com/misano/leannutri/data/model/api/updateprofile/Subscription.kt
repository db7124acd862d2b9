/*
 * Gson model of subscription details; each property maps from a snake_case JSON key and is
 * nullable.
 */
package com.misano.leannutri.data.model.api.updateprofile

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("total_days")
    val totalDays: Int?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("days_remaining")
    val daysRemaining: Int?,
    @SerializedName("renewal_deeplink")
    val renewalDeeplink: String?
)
